// Stand-in for an AndroidX lifecycle helper: it does nothing.
package androidx.lifecycle;

public final class N_2 {
    private N_2() {}

    public static void f(X owner) {
    }
}
