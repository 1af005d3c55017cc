/*
 * Listens for the outcome of the messaging-token fetch and logs a failed dynamic-link lookup. A
 * successful token task stores the token and the default Firebase app's project id in the
 * activity's shared preferences; a failed task only logs a warning. onFailure just logs the
 * exception. The activity's preferences field must be set before onComplete runs, or it throws
 * UninitializedPropertyAccessException.
 */
package app.main;

import android.util.Log;

import com.briverix.bluecolibri.MainActivity;
import com.briverix.bluecolibri.preferences.Preferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;


public final class FcmTokenCallback implements OnFailureListener, OnCompleteListener {
    public final MainActivity activity;

    @Override
    public void onFailure(Exception exc) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Log.w(mainActivity.tag, "getDynamicLink:onFailure", exc);
    }

    @Override
    public void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Log.w("TOKEN_FAILED", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // The result is read only after the success check, because getResult throws on a failed
        // task; the token itself may still be null.
        String token = (String) task.getResult();
        Preferences preferences = mainActivity.preferences;
        if (preferences != null) {
            // apply() changes the in-memory value at once and writes to disk in the background.
            preferences.sharedPreferences.edit().putString("key.pushToken", token).apply();
            // The field is read a second time, and it must still be set at this point.
            Preferences preferences2 = mainActivity.preferences;
            if (preferences2 != null) {
                FirebaseApp app = FirebaseApp.getInstance();
                // Throws if the default FirebaseApp has been deleted, before its options are read.
                app.checkNotDeleted();
                String projectId = app.getOptions().getProjectId();
                preferences2.sharedPreferences.edit().putString("key.projectId", projectId).apply();
                if (token != null) {
                    // Only the arrival of the token is logged, never its value.
                    Log.d("TOKEN", "Push token received");
                }
                return;
            }
            // Reached only when the second read finds preferences null; the throw null after it
            // never runs.
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }

    public FcmTokenCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
