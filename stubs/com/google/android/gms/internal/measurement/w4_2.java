// Stand-in for a Play services measurement flag holder.
package com.google.android.gms.internal.measurement;

public final class w4_2 {
    private w4_2() {}

    public static void a() {
    }
}
