// Stand-in for a class built from a W.i: it keeps nothing.
package p3;

public final class n_2 {
    public n_2(W.i source) {
    }
}
