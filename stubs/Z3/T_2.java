// Stand-in for kotlinx.coroutines' Job under another name (a context element keyed by u_2.o).
package Z3;

public interface T_2 extends H3.g_2 {
    /** isActive */
    boolean a();
}
