// Stand-in for Firebase's FirebaseMessaging: makes a registration token on the device once and keeps it.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final FirebaseApp app;
    /** The application context. */
    public final Context context;
    /** Runs the token work; on the main thread so it is deterministic under Robolectric. */
    public final Executor initExecutor = TaskExecutors.MAIN_THREAD;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** The device's registration token: made once at random, then kept in this stand-in's own preferences. */
    public synchronized String blockingGetToken() {
        SharedPreferences prefs = context.getSharedPreferences("messaging.token", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    /** Runs a sync task after the given delay. */
    public static void enqueueTaskWithDelaySeconds(SyncTask task, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
    }
}
