package app.tasks;

import android.content.SharedPreferences;
import android.webkit.WebView;

import app.security.SecurePreferences;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import org.json.JSONObject;

/**
 * Posted to the web view: hands the stored credentials back to the page as the detail of a "credentials" event on
 * window. The kind it is given is not read.
 */
public final class GetCredentialsTask implements Runnable {
    public final WebViewFragment fragment;
    public final int kind;
    public final WebView webView;

    public GetCredentialsTask(WebViewFragment fragment, int kind, WebView webView) {
        this.fragment = fragment;
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final void run() {
        try {
            SharedPreferences securePrefs = SecurePreferences.open(fragment.requireContext());
            if (securePrefs == null) {
                fragment.getFirebaseAnalytics().logEvent(null, "bc_getcredentials_esp_null");
                return;
            }
            JSONObject credentials = new JSONObject();
            credentials.put("username", securePrefs.getString("username", null));
            credentials.put("password", securePrefs.getString("password", null));
            webView.evaluateJavascript(
                    "window.dispatchEvent(new CustomEvent('credentials', {detail: " + credentials + "}));", null);
            fragment.getFirebaseAnalytics().logEvent(null, "bc_getcredentials");
        } catch (Exception e) {
            fragment.showError(e);
        }
    }
}
