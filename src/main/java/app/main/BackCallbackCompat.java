/*
 * Registers back-invoked callbacks with a dispatcher at default or overlay priority, casts an
 * untyped object to a back callback, and reads a client messenger from an intent extra. The
 * helpers share no state and need no call order.
 */
package app.main;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import back.OverlayBackCallback;

/** Static helpers for back-invoked callbacks and intent extras. */
public abstract class BackCallbackCompat {

    /**
     * The cast throws ClassCastException for an object that is not an OnBackInvokedCallback; null
     * passes through unchanged.
     */
    public static OnBackInvokedCallback toBackCallback(final Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /**
     * Returns null when the intent carries no Messenger extra under this key.
     */
    public static Object getClientMessenger(final Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerDefaultBackCallback(
            OnBackInvokedDispatcher dispatcher, BackPressCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void registerOverlayBackCallback(OnBackInvokedDispatcher dispatcher, OverlayBackCallback callback) {
        // The overlay priority offers this callback before ones registered at the default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
