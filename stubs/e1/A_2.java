// Stand-in for Play services' Preconditions under another name: h checks a reference is not null.
package e1;

public final class A_2 {
    private A_2() {}

    public static Object h(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
