// Stand-in for Play services' Objects (play-services-basement, an AAR): equal hands on to java.util.Objects.
package com.google.android.gms.common.internal;

public final class Objects {
    private Objects() {}

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
