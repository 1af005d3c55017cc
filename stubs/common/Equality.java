// Stand-in for Play services' Objects.equal under another name: hands on to java.util.Objects.
package common;

import java.util.Objects;

public final class Equality {
    private Equality() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
