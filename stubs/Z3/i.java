// Stand-in for kotlinx.coroutines' ChildHandle under another name (plain).
package Z3;

public interface i {
    T_2 getParent();
}
