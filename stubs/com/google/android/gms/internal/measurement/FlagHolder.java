// Stand-in for a Play services measurement flag holder (an internal class there): read() does nothing.
package com.google.android.gms.internal.measurement;

public final class FlagHolder {
    private FlagHolder() {}

    public static void read() {
    }
}
