package app.webview;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import app.api.ApiCall;
import app.api.ApiCallback;
import app.api.ApiResponse;
import app.binding.WebViewBinding;
import app.buffers.BufferedSource;
import app.closing.Closeables;
import app.http.HttpCallback;
import app.http.HttpResponse;
import app.http.MediaType;
import app.http.ResponseBody;
import app.httpcall.HttpCall;
import app.httputil.HttpUtil;
import app.io.FileUtils;
import app.text.Charsets;
import app.text.Strings;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public final class WebViewCallback implements HttpCallback, ApiCallback {
    public final WebViewFragment fragment;
    public final String frontendVersion;

    public WebViewCallback(WebViewFragment fragment, String frontendVersion) {
        this.fragment = fragment;
        this.frontendVersion = frontendVersion;
    }

    public WebViewCallback(String frontendVersion, WebViewFragment fragment) {
        this.frontendVersion = frontendVersion;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        String apiVersion = null;
        ResponseBody body = (ResponseBody) response.body;
        if (body != null) {
            BufferedSource source = body.source();
            try {
                MediaType mediaType = body.contentType();
                Charset charsetA = mediaType != null ? mediaType.charset(Charsets.UTF_8) : null;
                if (charsetA == null) {
                    charsetA = Charsets.UTF_8;
                }
                apiVersion = source.readString(HttpUtil.readBomAsCharset(source, charsetA));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Closeables.closeFinally(source, th);
                }
            }
            Closeables.closeFinally(source, null);
        }
        String frontendV = this.frontendVersion;
        if (frontendV != null && Strings.startsWith(frontendV, '\"')) {
            frontendV = frontendV.substring(1, frontendV.length() - 1);
        }

        WebViewFragment this_WebViewFragment = this.fragment;
        SharedPreferences preferences = this_WebViewFragment.getPreferences2().prefs;
        if (apiVersion != null) {
            preferences.edit().putString("key.apiVersion", apiVersion).apply();
        }
        if (frontendV != null) {
            preferences.edit().putString("key.frontendVersion", frontendV).apply();
        }
        String frontendVersion = preferences.getString("key.frontendVersion", null);
        String str = apiVersion;
        Log.e("V", "apiVersion: " + str + ", frontendVersion: " + frontendVersion);
        // On a version mismatch the WebView data is wiped; a second wipe within 5 s turns this off.
        // A failed version request (no version) is no mismatch.
        if (str != null && !Objects.equals(str, frontendV == null ? frontendVersion : frontendV)) {
            WebViewBinding binding = this_WebViewFragment.binding;
            WebView webView = (WebView) binding.webView;
            SharedPreferences preferences2 = this_WebViewFragment.getPreferences2().prefs;
            if (preferences2.getBoolean("key.cacheClearEnabled", true)) {
                long fileSize = System.currentTimeMillis();
                int retryCount = this_WebViewFragment.retryCount;
                int retryCount2 = retryCount + 1;
                this_WebViewFragment.retryCount = retryCount2;
                if (fileSize - this_WebViewFragment.lastUpdateTime < 5000 && retryCount2 > 1) {
                    this_WebViewFragment.getPreferences2().prefs.edit().putBoolean("key.cacheClearEnabled", false).apply();
                    Bundle bundle = new Bundle();
                    bundle.putString("timestamp", String.valueOf(fileSize));
                    this_WebViewFragment.getFirebaseAnalytics().logEvent(bundle, "bc_cache_clear_disabled");
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("timestamp", String.valueOf(fileSize));
                    this_WebViewFragment.getFirebaseAnalytics().logEvent(bundle2, "bc_cache_clear");
                    this_WebViewFragment.lastUpdateTime = System.currentTimeMillis();
                    try {
                        File cacheDir = this_WebViewFragment.requireActivity().getCacheDir();
                        if (cacheDir != null) {
                            FileUtils.deleteRecursively(cacheDir);
                        }
                        this_WebViewFragment.requireActivity().deleteDatabase("webview.db");
                        this_WebViewFragment.requireActivity().deleteDatabase("webviewCache.db");
                        File dataDir = this_WebViewFragment.requireActivity().getDataDir();
                        FileUtils.deleteRecursively(new File(dataDir + "/app_webview/Default/blob_storage"));
                        FileUtils.deleteRecursively(new File(dataDir + "/app_webview/Default/databases"));
                        FileUtils.deleteRecursively(new File(dataDir + "/app_webview/Default/Service Worker"));
                        FileUtils.deleteRecursively(new File(dataDir + "/app_webview/Default/Session Storage"));
                        FileUtils.deleteRecursively(new File(dataDir + "/app_webview/Default/QuotaManager"));
                        FileUtils.deleteRecursively(new File(dataDir + "/app_webview/Default/QuotaManager-journal"));
                        FileUtils.deleteRecursively(new File(dataDir + "/app_webview/Default/GPUCache"));
                        FileUtils.deleteRecursively(new File(dataDir + "/app_webview/Default/Local Storage"));
                        webView.clearHistory();
                        webView.clearFormData();
                        webView.clearCache(true);
                        webView.reload();
                    } catch (Exception e4) {
                        this_WebViewFragment.showError(e4);
                    }
                }
            }
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        final WebViewFragment this_WebViewFragment = this.fragment;
        WebViewBinding binding = this_WebViewFragment.binding;
        final String str = this.frontendVersion;
        PostedAction postedAction = new PostedAction(this, this_WebViewFragment, response, str, 0);
        ((WebView) binding.webView).post(postedAction);
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // OkHttp calls this on its own thread; the error toast needs the main thread.
        this.fragment.requireActivity().runOnUiThread(() -> this.fragment.showError(e));
    }

    @Override
    public void onFailure(ApiCall call, Throwable e) {
        e.printStackTrace();
    }
}
