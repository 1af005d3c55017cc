/*
 * Covers what MainActivity does at start besides the lookup: the notification permission request,
 * the keep-screen-on flag and status bar colour, results passed down to fragments, the emulator
 * warning, the Play Core update dialog and the crash handler. reset runs before and after every
 * test, putting back the JVM's default uncaught-exception handler, clearing the static emulator
 * flag and update component and resetting the update answer, so a result worked out in one test is
 * not reused by the next. dialogAtStart launches the app, drains the main looper and returns the
 * newest dialog, null when none was shown.
 */
package com.briverix.bluecolibri;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import app.main.DialogButtonListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartupChecksTest {
    /**
     * Captured when JUnit creates the test instance, before this test launches MainActivity and
     * installs its crash handler, so reset can restore the JVM's handler.
     */
    Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    @After
    public void reset() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        // Nulling the cached component and emulator flag makes the next launch work them out
        // again.
        playcore.UpdateComponentHolder.component = null;
        emulator.EmulatorFlag.isEmulator = null;
        // Resets the update answer to the values the tests without an update depend on.
        com.google.android.play.core.appupdate.AppUpdateManager.setAvailableUpdate(1, 0, null);
        // A saved endpoint means startup opens the web view instead of running a lookup against a
        // server.
        Harness.saveEndpoint("https://acme.example.com");
    }

    /**
     * Fragment that records the request code of every permission or activity result it receives,
     * to show the activity passes results down.
     */
    public static final class Recorder extends androidx.fragment.app.Fragment {
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
            codes.add(code);
        }

        @Override
        public void onActivityResult(int code, int result, Intent data) {
            codes.add(code);
        }
    }

    @Test
    public void startAsksForNotificationsKeepsScreenOnAndPassesResults() {
        MainActivity activity = Harness.launch().get();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(activity.getColor(R.color.colorPrimary), activity.getWindow().getStatusBarColor());
        // Under default settings, no emulator and no update, startup must show no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        Recorder recorder = new Recorder();
        activity.getFragmentManager().beginTransaction().add(recorder, "r").commitNow();
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        activity.onActivityResult(1001, 0, null);
        // 1 and 1001 are just distinct codes; the list shows each result reached the fragment once
        // and in call order.
        assertEquals(List.of(1, 1001), recorder.codes);
    }

    static AlertDialog dialogAtStart() {
        // Clearing the component makes this launch start its own update check, so repeated calls
        // in one test do not share a result.
        playcore.UpdateComponentHolder.component = null;
        Harness.launch();
        // Lets callbacks posted to the main thread, such as the update check's, run before the
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static CharSequence text(int id) {
        return RuntimeEnvironment.getApplication().getText(id);
    }

    @Test
    public void emulatorByBuildFieldsOrModelGetsABlockingWarning() {
        for (String field : new String[] {"HARDWARE", "MODEL"}) {
            // Only one field is changed per round, HARDWARE to "ranchu" then MODEL to
            // "VirtualBox", so each must be enough on its own to trigger the warning.
            ReflectionHelpers.setStaticField(Build.class, field, field.equals("MODEL") ? "VirtualBox" : "ranchu");
            emulator.EmulatorFlag.isEmulator = null;
            AlertDialog dialog = dialogAtStart();
            // Restored right after launch and before the assertions, so a failing assertion cannot
            // leave the field changed for later tests.
            ReflectionHelpers.setStaticField(Build.class, field, "robolectric");
            assertTrue(dialog.isShowing());
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals(text(R.string.emulator_alert_title), shadowOf(dialog).getTitle());
            // Accept ends the app: variant 1 calls System.exit, which a test cannot run.
            Message accept = ReflectionHelpers.getField(ReflectionHelpers.getField(dialog, "mAlert"), "mButtonPositiveMessage");
            assertEquals(1, ((DialogButtonListener) accept.obj).variant);
        }
    }

    static void installStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing a package with this name makes the store app present on the device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
    }

    @Test
    public void availableUpdateOpensTheAppsStorePage() {
        installStore();
        com.google.android.play.core.appupdate.AppUpdateManager.setAvailableUpdate(2, 42, PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent(), PendingIntent.FLAG_IMMUTABLE));
        AlertDialog dialog = dialogAtStart();
        assertEquals(text(R.string.updateAvailable), shadowOf(dialog).getTitle());
        // The message carries the available version code passed to setAvailableUpdate, here 42.
        assertEquals("VersionCode: 42", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("play.google.com", store.getData().getHost());
        // Without the store app the page opens in a browser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store.getData()), browser);
        // From here startActivity fails for intents no activity resolves; only the browser
        // resolves the plain VIEW intent, so the second click has to fall back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Data and package are joined into one string: the same store page URI is expected, now
        // with no package set.
        assertEquals(store.getData() + " null", opened.getData() + " " + opened.getPackage());
    }

    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void noStoreOrNoUpdateIntentShowsNoDialog() {
        assertNull(dialogAtStart());
        // With no store installed the update check ends in onError(-9), logged under PlayCore.
        assertTrue(logged("PlayCore", "onError(-9)"));
        installStore();
        // Store present but no update intent: no dialog, only the "No Update available" log.
        com.google.android.play.core.appupdate.AppUpdateManager.setAvailableUpdate(2, 42, null);
        assertNull(dialogAtStart());
        assertTrue(logged("MainActivity", "No Update available"));
    }

    @Test
    public void crashIsLoggedRecordedAndEndsTheTask() {
        MainActivity activity = Harness.launch().get();
        RuntimeException crash = new RuntimeException("boom");
        // Calls the handler MainActivity installed directly, since really throwing would end the
        // test thread instead.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertTrue(logged("Crash", "boom"));
        // The last recorded exception must be the very same object that was passed to the handler.
        assertSame(crash, FirebaseCrashlytics.recorded.get(FirebaseCrashlytics.recorded.size() - 1));
        assertTrue(activity.isFinishing());
    }
}
