// Stand-in for Firebase Messaging's SyncTask: its messaging and connectivity check; run fetches the token.
package com.google.firebase.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class SyncTask implements Runnable {
    public final FirebaseMessaging firebaseMessaging;

    public SyncTask(FirebaseMessaging firebaseMessaging) {
        this.firebaseMessaging = firebaseMessaging;
    }

    public boolean isDeviceConnected() {
        ConnectivityManager cm = (ConnectivityManager) firebaseMessaging.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        // Unlike Firebase, there is no wake lock, connectivity check or retry; this only fetches
        // the token.
        firebaseMessaging.blockingGetToken();
    }
}
