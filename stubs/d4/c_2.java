// Stand-in for kotlinx.coroutines' NULL flow marker under another name: b stands for a null value.
package d4;

public final class c_2 {
    public static final Object b = new Object();

    private c_2() {}
}
