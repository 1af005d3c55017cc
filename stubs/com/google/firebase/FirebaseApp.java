// Stand-in for Firebase's FirebaseApp (firebase-common, an AAR): the default app, its options from string resources.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

import java.util.HashMap;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;
    private final FirebaseOptions options;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.applicationContext = context;
        this.options = new FirebaseOptions(context);
        components.put(FirebaseDynamicLinks.class, new FirebaseDynamicLinksImpl());
    }

    /** Makes the default app for this process (called by FirebaseInitProvider). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** The stand-in app is never deleted. */
    public void checkNotDeleted() {
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    /** The registered component of the given type. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
