/*
 * Turns named messages from the web page into app actions, with one `invoke(key, data)` that
 * branches on the key. "auth" strips and saves the access token, then sends it with the stored
 * push token and project id to the backend. "version" asks the backend for the version and hands
 * the page's data to the callback. The credential keys write or clear encrypted preferences and
 * log an analytics event. "getCredentials" queues a task on the WebView's thread, and unknown keys
 * do nothing.
 */
package app.webview;

import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.WebView;

import app.callbacks.TokenResultCallback;
import app.security.SecurePreferences;
import app.tasks.GetCredentialsTask;

import com.briverix.bluecolibri.network.ApiClient;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// --- Javascript Auth Bridge (communication between webapp and this app) ---
public final class AuthBridge extends Lambda<Unit> implements Function2<String, String, Unit>, WebEventHandler {
    /**
     * Fragment that owns the preferences, API client, editor and analytics used by every branch.
     */
    public final WebViewFragment fragment;
    public final WebView webView;

    public AuthBridge(WebViewFragment fragment, WebView webView) {
        // Arity 2 matches the two string arguments, key and data, of invoke.
        super(2);
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public Unit invoke(String key, String data) {
        WebViewFragment fragment = this.fragment;
        SharedPreferences.Editor edit;

        // Only data is checked; a null key matches no branch and falls through to return Unit.
        Intrinsics.checkNotNullParameter(data, "data");

        if (Intrinsics.areEqual(key, "auth")) {
            // The token is handled only when push token, base URL and project id are all stored;
            // if any is missing, the token is neither saved nor sent.
            if (fragment.getPreferences().sharedPreferences.getString("key.pushToken", null) != null &&
                    fragment.getPreferences().getBaseUrl() != null &&
                    fragment.getPreferences().sharedPreferences.getString("key.projectId", null) != null) {
                // Every double quote is removed, not just the outer pair, so a JSON string
                // "\"abc\"" becomes abc.
                fragment.accessToken =
                        StringsKt.replace(data, "\"", "", false);
                SharedPreferences.Editor editor = fragment.editor;
                if (editor != null) {
                    // The token is saved under the fragment's key before the network call; `apply`
                    // writes asynchronously and reports no failure.
                    editor.putString(fragment.accessTokenKey, fragment.accessToken).apply();
                } else {
                    // A missing editor raises UninitializedPropertyAccessException, so the
                    // following `throw null` is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                ApiClient apiClient = fragment.apiClient;
                if (apiClient != null) {
                    // For a token abc the header becomes "Bearer abc".
                    String authorization = Intrinsics.stringPlus("Bearer ", fragment.accessToken);
                    String pushToken = fragment.getPreferences().sharedPreferences.getString("key.pushToken", null);
                    // The preference is read a second time here, and this check throws if it no
                    // longer holds a value.
                    Intrinsics.checkNotNull(pushToken);
                    String projectId = fragment.getPreferences().sharedPreferences.getString("key.projectId", null);
                    Intrinsics.checkNotNull(projectId);
                    // The request runs asynchronously, so invoke returns before the backend
                    // answers.
                    apiClient.sendToken(authorization, pushToken, projectId)
                            .enqueue(new TokenResultCallback(2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("api");
                    throw null;
                }
            }
        } else if (Intrinsics.areEqual(key, "version")) {
            ApiClient apiClient = fragment.apiClient;
            if (apiClient != null) {
                // The page's data travels with the callback, whereas the page-finished path passes
                // null instead.
                apiClient.getVersion()
                        .enqueue(new WebViewCallback(data, fragment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                throw null;
            }
        } else if (Intrinsics.areEqual(key, "storeUsername")) {
            // Store credentials encrypted
            Log.e("AUTH", "STOREUSERNAME");
            try {
                // `open` may return null; then nothing is stored and only the "_esp_null" event is
                // logged.
                SharedPreferences securePrefs = SecurePreferences.open(fragment.requireContext());
                if (securePrefs != null) {
                    edit = securePrefs.edit();
                    // The value is stored exactly as the page sent it, without the quote stripping
                    // done for the token.
                    edit.putString("username", data);
                    edit.apply();
                    fragment.getFirebaseAnalytics().logEvent(null, "bc_storeusername");
                } else {
                    fragment.getFirebaseAnalytics().logEvent(null, "bc_storeusername_esp_null");
                }
            } catch (Exception e) {
                // Failures from opening or writing the store are shown to the user rather than
                // passed back to the page.
                fragment.showError(e);
            }
        } else if (Intrinsics.areEqual(key, "storePassword")) {
            Log.e("AUTH", "STOREPASSWORD");
            try {
                SharedPreferences securePrefs = SecurePreferences.open(
                        fragment.requireContext()
                );
                if (securePrefs != null) {
                    edit = securePrefs.edit();
                    // Saved under "password" in the same encrypted store as the username.
                    edit.putString("password", data);
                    edit.apply();
                    fragment.getFirebaseAnalytics().logEvent(null, "bc_storepassword");
                } else {
                    fragment.getFirebaseAnalytics().logEvent(null, "bc_storepassword_esp_null");
                }
            } catch (Exception e) {
                fragment.showError(e);
            }
        } else if (Intrinsics.areEqual(key, "getCredentials")) {
            Log.e("AUTH", "GETCREDENTIALS");
            try {
                // `post` queues the task on the WebView's UI thread, so credentials are read after
                // invoke returns.
                webView.post(new GetCredentialsTask(fragment, 5, webView));
            } catch (Exception e) {
                fragment.showError(e);
            }
        } else if (Intrinsics.areEqual(key, "clearCredentials")) {
            Log.e("AUTH", "CLEARCREDENTIALS");
            try {
                SharedPreferences securePrefs = SecurePreferences.open(
                        fragment.requireContext()
                );
                if (securePrefs != null) {
                    edit = securePrefs.edit();
                    // `clear` removes every entry in the encrypted store, not only username and
                    // password.
                    edit.clear();
                    edit.apply();
                    fragment.getFirebaseAnalytics().logEvent(null, "bc_clearcredentials");
                } else {
                    fragment.getFirebaseAnalytics().logEvent(null, "bc_clearcredentials_esp_null");
                }
            } catch (Exception e) {
                fragment.showError(e);
            }
        }
        // Every branch that does not throw ends here with Unit.
        return Unit.INSTANCE;
    }
}
