// Stand-in for a Play services measurement task (an internal class there): its kind and owner.
package com.google.android.gms.measurement.internal;

public final class MeasurementTask {
    public final int kind;
    public Object owner;

    public MeasurementTask(int kind) {
        this.kind = kind;
    }
}
