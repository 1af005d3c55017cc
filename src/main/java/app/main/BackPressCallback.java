/*
 * Handles a system back gesture: a web-view fragment may first step back in its own history, and
 * the activity finishes when it cannot.
 */
package app.main;

import android.window.OnBackInvokedCallback;

import androidx.fragment.app.Fragment;

import com.briverix.bluecolibri.MainActivity;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback implements OnBackInvokedCallback {
    public final Fragment fragment;
    public final MainActivity activity;

    public final void onBackInvoked() {
        Fragment currentFragment = this.fragment;
        MainActivity mainActivity = this.activity;
        // Throws if the activity given to the constructor was null.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        WebViewFragment webViewFragment = currentFragment instanceof WebViewFragment ? (WebViewFragment) currentFragment : null;
        // A null fragment, a fragment of another type, or a web view with no history to go back to
        // all lead to finish().
        if (webViewFragment == null || !webViewFragment.goBackIfPossible()) {
            mainActivity.finish();
        }
    }

    public BackPressCallback(Fragment currentFragment, MainActivity mainActivity) {
        this.fragment = currentFragment;
        this.activity = mainActivity;
    }
}
