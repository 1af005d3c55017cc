// Stand-in for Play services measurement's flag list (an internal class there): the flag its app receiver checks.
package com.google.android.gms.measurement.internal;

public final class MeasurementFlags {
    public static final Object TRIGGERS_AVAILABLE = new Object();

    private MeasurementFlags() {}
}
