package com.briverix.bluecolibri;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.provider.FirebaseInitProvider;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ColibriServer;

/** Starts the server stand-in and the app as Android would, and waits on the main thread for what follows. */
final class Harness {
    private Harness() {}

    /** The server stand-in on 127.0.0.1, with the lookup pointed at it. */
    static ColibriServer server() throws Exception {
        ColibriServer server = new ColibriServer(new File("stubs/server"));
        System.setProperty("colibri.lookupUrl", server.start(0));
        return server;
    }

    /** Saves a company endpoint, as an earlier lookup would have. */
    static void saveEndpoint(String endpoint) {
        RuntimeEnvironment.getApplication().getSharedPreferences("colibri_pref", Context.MODE_PRIVATE).edit()
                .putString("key.endpoint", endpoint).commit();
    }

    /** Creates the manifest's providers, as Android does before any activity, then starts MainActivity. */
    static ActivityController<MainActivity> launch() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The fragment the navigation host shows. */
    static Fragment screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        List<Fragment> fragments = host.m().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** Runs the main thread's tasks until the condition holds (network answers arrive from other threads). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
