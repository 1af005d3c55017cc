// Stand-in for Play Core's AppUpdateManager (app-update, an AAR): the store service is only there with the store app.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public final class AppUpdateManager {
    /** What the service answers; a test makes an update available with setAvailableUpdate. */
    public static int availability = 1;
    public static int versionCode;
    public static PendingIntent updateIntent;

    public final Service updateService;
    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
        this.updateService = new Service(context);
    }

    /** Test hook: the next requests answer this (2 = update available, 1 = none). */
    public static synchronized void setAvailableUpdate(int updateAvailability, int availableVersionCode, PendingIntent intent) {
        availability = updateAvailability;
        versionCode = availableVersionCode;
        updateIntent = intent;
    }

    /** The update service; connection is null when the store app is not installed. */
    public static final class Service {
        public final Connection connection;

        Service(Context context) {
            boolean storeInstalled;
            try {
                context.getPackageManager().getPackageInfo("com.android.vending", 0);
                storeInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                storeInstalled = false;
            }
            connection = storeInstalled ? new Connection() : null;
        }
    }

    /** The connection to the store service; requests run on the main looper. */
    public static final class Connection {
        public Handler handler() {
            return new Handler(Looper.getMainLooper());
        }
    }
}
