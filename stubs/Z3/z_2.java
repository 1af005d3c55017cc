// Stand-in for kotlinx.coroutines' Deferred under another name (plain): g() is getCompleted.
package Z3;

public interface z_2 {
    Object g();
}
