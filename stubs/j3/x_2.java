// Stand-in for Firebase Messaging's SyncTask under another name (off every job's path): q the messaging.
package j3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public final class x_2 implements Runnable {
    public final Object q;

    public x_2(FirebaseMessaging messaging) {
        this.q = messaging;
    }

    /** Whether the device is connected. */
    public boolean a() {
        ConnectivityManager cm = (ConnectivityManager) ((FirebaseMessaging) q).b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        ((FirebaseMessaging) q).blockingGetToken();
    }
}
