// Stand-in for Play services' Status (play-services-basement, an AAR): the status code and its message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int statusCode;
    public final String statusMessage;

    /** The resolution and connection result are not kept by the stand-in. */
    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.statusCode = code;
        this.statusMessage = message;
    }
}
