// Stand-in for Firebase's FirebaseAnalytics: keeps and logs the events it is given.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    /** Names and parameters of the logged events, in order (a test can read them). */
    public static final List<String> eventNames = new ArrayList<>();
    public static final List<Bundle> eventParams = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /** The callers pass the parameters first, then the event name. */
    public synchronized void logEvent(Bundle params, String name) {
        eventNames.add(name);
        eventParams.add(params);
        Log.v("FA", "Logging event: " + name + ", " + params);
    }
}
