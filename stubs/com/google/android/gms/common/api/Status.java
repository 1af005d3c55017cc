// Stand-in for Play services' Status: n the status code, o_2 the message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int n;
    public final String o_2;

    /** The resolution and connection result are not kept by the stand-in. */
    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.n = code;
        this.o_2 = message;
    }
}
