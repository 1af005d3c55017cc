// Stand-in for Play Core's app-update component holder under another name: a is made once.
package a2;

public final class b_2 {
    public static d_2 a;

    private b_2() {}
}
