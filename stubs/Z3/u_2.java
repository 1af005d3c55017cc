// Stand-in for kotlinx.coroutines' Job.Key under another name: the key of T_2 elements (not Job.Key, see report).
package Z3;

public final class u_2 implements H3.h<T_2> {
    public static final u_2 o = new u_2();

    private u_2() {}
}
