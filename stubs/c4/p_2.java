// Stand-in for kotlinx.coroutines' state-flow slot markers under another name: b is NONE, c is PENDING.
package c4;

public final class p_2 {
    public static final Object b = new Object();
    public static final Object c = new Object();

    private p_2() {}
}
