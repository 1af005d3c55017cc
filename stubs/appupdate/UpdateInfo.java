// Stand-in for Play Core's AppUpdateInfo under another name.
package appupdate;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int updateAvailability;
    public final int availableVersionCode;
    public final PendingIntent updateIntent;

    public UpdateInfo(int updateAvailability, int availableVersionCode, PendingIntent updateIntent) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
        this.updateIntent = updateIntent;
    }
}
