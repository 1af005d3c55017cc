// Stand-in for Play Core's AppUpdateInfo (app-update, an AAR).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

/**
 * Play Core exposes these through accessor methods; this stub uses public fields.
 */
public final class AppUpdateInfo {
    public final int updateAvailability;
    public final int availableVersionCode;
    public final PendingIntent updateIntent;

    public AppUpdateInfo(int updateAvailability, int availableVersionCode, PendingIntent updateIntent) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
        this.updateIntent = updateIntent;
    }
}
