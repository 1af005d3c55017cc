/*
 * Acts as a Retrofit callback for a version request or an OkHttp callback for a file download,
 * depending on which constructor built it. A version response is read as the API version, and it
 * and the frontend version are saved to preferences. When they differ, the WebView's caches,
 * databases and storage folders are wiped and the page reloads. A download response posts a
 * PostedAction to the web view so the page fetches the file as a blob, and OkHttp failures are
 * shown on the UI thread.
 */
package app.webview;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.briverix.bluecolibri.databinding.FragmentWebviewBinding;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import uncheckedio.UncheckedSource;

public final class WebViewCallback implements Callback, retrofit2.Callback<ResponseBody> {
    public final WebViewFragment fragment;
    public final String frontendVersion;

    // A download's callback: the field then holds the file's MIME type.
    public WebViewCallback(WebViewFragment fragment, String mimeType) {
        this.fragment = fragment;
        this.frontendVersion = mimeType;
    }

    /**
     * A version-check callback; the frontend version may arrive wrapped in double quotes.
     */
    public WebViewCallback(String frontendVersion, WebViewFragment fragment) {
        this.frontendVersion = frontendVersion;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        String apiVersion = null;
        ResponseBody body = response.body();
        if (body != null) {
            // The charset comes from the body's Content-Type, with UTF-8 as the fallback, and goes
            // through readBomAsCharset before the whole source is read as one string.
            UncheckedSource source = new UncheckedSource(body.source());
            try {
                MediaType mediaType = body.contentType();
                Charset charset = mediaType != null ? mediaType.charset(Charsets.UTF_8) : null;
                if (charset == null) {
                    charset = Charsets.UTF_8;
                }
                apiVersion = source.readString(source.readBomAsCharset(charset));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(source, th);
                }
            }
            CloseableKt.closeFinally(source, null);
        }
        String frontendV = this.frontendVersion;
        // A value that starts with a double quote loses one character at each end. Example:
        // "1.4.2" with quotes becomes 1.4.2.
        if (frontendV != null && StringsKt.startsWith(frontendV, '\"', false)) {
            frontendV = frontendV.substring(1, frontendV.length() - 1);
        }

        WebViewFragment fragment = this.fragment;
        SharedPreferences preferences = fragment.getPreferences().sharedPreferences;
        // Each version is saved only when it is known, so a missing one keeps the last saved
        // value.
        if (apiVersion != null) {
            preferences.edit().putString("key.apiVersion", apiVersion).apply();
        }
        if (frontendV != null) {
            preferences.edit().putString("key.frontendVersion", frontendV).apply();
        }
        // Read back so the comparison falls back to the saved frontend version when this callback
        // carried none.
        String frontendVersion = preferences.getString("key.frontendVersion", null);
        Log.e("V", "apiVersion: " + apiVersion + ", frontendVersion: " + frontendVersion);
        // On a version mismatch the WebView data is wiped; a second wipe within 5 s turns this off.
        // A failed version request (no version) is no mismatch.
        if (apiVersion != null && !Objects.equals(apiVersion, frontendV == null ? frontendVersion : frontendV)) {
            FragmentWebviewBinding binding = fragment.binding;
            WebView webView = binding.webView;
            // Wiping defaults to enabled, and this method only ever turns the flag off.
            if (preferences.getBoolean("key.cacheClearEnabled", true)) {
                long now = System.currentTimeMillis();
                int retryCount = fragment.retryCount;
                int newRetryCount = retryCount + 1;
                fragment.retryCount = newRetryCount;
                // Example: a wipe at time 10000 sets lastUpdateTime. A mismatch at 13000, with
                // retryCount now 2, disables wiping instead of wiping again. The first mismatch
                // never disables, since newRetryCount is then 1.
                if (now - fragment.lastUpdateTime < 5000 && newRetryCount > 1) {
                    fragment.getPreferences().sharedPreferences.edit().putBoolean("key.cacheClearEnabled", false).apply();
                    Bundle bundle = new Bundle();
                    bundle.putString("timestamp", String.valueOf(now));
                    fragment.getFirebaseAnalytics().logEvent(bundle, "bc_cache_clear_disabled");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("timestamp", String.valueOf(now));
                    fragment.getFirebaseAnalytics().logEvent(bundle, "bc_cache_clear");
                    // The timestamp is taken after logging, so the five-second window starts at
                    // this wipe.
                    fragment.lastUpdateTime = System.currentTimeMillis();
                    try {
                        // Deletes the app cache directory, the WebView database files and the
                        // storage folders under app_webview/Default. It then clears the live
                        // WebView's history, form data and cache and reloads, so the page starts
                        // from empty state.
                        File cacheDir = fragment.requireActivity().getCacheDir();
                        if (cacheDir != null) {
                            FilesKt.deleteRecursively(cacheDir);
                        }
                        fragment.requireActivity().deleteDatabase("webview.db");
                        fragment.requireActivity().deleteDatabase("webviewCache.db");
                        File dataDir = fragment.requireActivity().getDataDir();
                        FilesKt.deleteRecursively(new File(dataDir + "/app_webview/Default/blob_storage"));
                        FilesKt.deleteRecursively(new File(dataDir + "/app_webview/Default/databases"));
                        FilesKt.deleteRecursively(new File(dataDir + "/app_webview/Default/Service Worker"));
                        FilesKt.deleteRecursively(new File(dataDir + "/app_webview/Default/Session Storage"));
                        FilesKt.deleteRecursively(new File(dataDir + "/app_webview/Default/QuotaManager"));
                        FilesKt.deleteRecursively(new File(dataDir + "/app_webview/Default/QuotaManager-journal"));
                        FilesKt.deleteRecursively(new File(dataDir + "/app_webview/Default/GPUCache"));
                        FilesKt.deleteRecursively(new File(dataDir + "/app_webview/Default/Local Storage"));
                        webView.clearHistory();
                        webView.clearFormData();
                        webView.clearCache(true);
                        webView.reload();
                    } catch (Exception e) {
                        fragment.showError(e);
                    }
                }
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        final WebViewFragment fragment = this.fragment;
        FragmentWebviewBinding binding = fragment.binding;
        final String mimeType = this.frontendVersion;
        // The callback fills PostedAction's first slot, which kind 0 never reads; the fragment,
        // response and MIME type fill the others.
        PostedAction postedAction = new PostedAction(this, fragment, response, mimeType, 0);
        // OkHttp delivers this on a background thread, so post moves the UI work onto the web
        // view's thread.
        binding.webView.post(postedAction);
        // Only the headers are read, so the body is closed here.
        response.close();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp calls this on its own thread; the error toast needs the main thread.
        this.fragment.requireActivity().runOnUiThread(() -> this.fragment.showError(e));
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable e) {
        // Version-request failures are only printed, and the saved versions and WebView data stay
        // unchanged.
        e.printStackTrace();
    }
}
