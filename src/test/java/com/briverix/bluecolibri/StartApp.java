package com.briverix.bluecolibri;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.briverix.bluecolibri.ui.companyselector.CompanySelectorFragment;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ColibriServer;

/** The start: the server stand-in on 127.0.0.1, then the app as Android starts it; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ColibriServer server = Harness.server();
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Only create and start run here, so main-thread tasks can be stepped one at a time before
        // postCreate and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity activity = controller.get();
        // Runs the main thread's tasks one by one until the selector shows its progress dialog (the lookup is running).
        while (Harness.screen(activity) instanceof CompanySelectorFragment && !dialogShowing()
                && !shadowOf(Looper.getMainLooper()).isIdle()) {
            // The idle check ends the loop when nothing is queued, so it cannot spin if the dialog
            // never appears.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        show("Started", activity);
        // Completes the rest of the lifecycle that setup() would otherwise run after create and
        // start.
        controller.postCreate(null).resume().visible();
        // Stops once the selector is gone or its dialog closed; idleUntil gives up after 100
        // rounds of 50 ms, so the second print happens either way.
        Harness.idleUntil(() -> !(Harness.screen(activity) instanceof CompanySelectorFragment) || !dialogShowing());
        show("After the lookup", activity);
        server.stop();
    }

    static boolean dialogShowing() {
        // No dialog may have been created yet, in which case getLatestDialog returns null.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    static void show(String when, MainActivity activity) {
        System.out.println("== " + when + ": " + Harness.screen(activity).getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialogShowing()) {
            System.out.println("   dialog: " + dialog.getClass().getSimpleName()
                    + (dialog instanceof AlertDialog ? " " + shadowOf((AlertDialog) dialog).getTitle() : ""));
        }
        TextView input = activity.findViewById(R.id.company_input);
        // Each view is only found while its screen is shown, hence the null checks before reading
        // the error or the URL.
        if (input != null && input.getError() != null) {
            System.out.println("   company input error: " + input.getError());
        }
        WebView webView = activity.findViewById(R.id.web_view);
        if (webView != null) {
            System.out.println("   web view URL: " + shadowOf(webView).getLastLoadedUrl());
        }
    }
}
