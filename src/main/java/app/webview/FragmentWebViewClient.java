/*
 * Watches the fragment's WebView. After the first finished page it asks the backend for the
 * frontend version if none is stored, using a shared flag so this happens once. On SSL errors it
 * shows a dialog, and it records every intercepted request on the fragment for the download code.
 * Link clicks either load in the WebView or open in another app.
 */
package app.webview;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.main.DialogButtonListener;

import com.briverix.bluecolibri.R;

import com.briverix.bluecolibri.network.ApiClient;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// --- WebView Client ---
public final class FragmentWebViewClient extends WebViewClient {
    /**
     * pageState is a mutable flag shared with the caller, so whoever holds the same reference sees
     * it change.
     */
    public FragmentWebViewClient(WebViewFragment fragment, Ref.BooleanRef pageState) {
        this.fragment = fragment;
        this.pageState = pageState;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Start loading setup request
        super.onPageFinished(webView, url);

        // Skip if already loaded
        if (this.pageState.element) {
            return;
        }
        WebViewFragment fragment = this.fragment;
        // The version request goes out only when no frontend version is stored, and it passes null
        // data, unlike the bridge's "version" message.
        if (fragment.getPreferences().sharedPreferences
                        .getString("key.frontendVersion",
                                null) == null) {
            // Request frontend version
            ApiClient apiClient = fragment.apiClient;
            if (apiClient != null) {
                apiClient.getVersion()
                        .enqueue(new WebViewCallback((String) null, fragment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                throw null;
            }
        }
        // Mark page as finished loading for future requests
        pageState.element = true;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Dialog dialog = null;
        // A null WebView gives no builder, so no dialog is shown.
        AlertDialog.Builder builder = webView != null ? new AlertDialog.Builder(webView.getContext()) : null;
        if (builder != null) {
            builder.setMessage(R.string.ssl_error);
        }
        if (builder != null) {
            builder.setPositiveButton(
                    R.string.ssl_error_close,
                    new DialogButtonListener(2)
            );
        }
        if (builder != null) {
            dialog = builder.create();
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // Called off the UI thread for every resource, so lastRequest holds the latest intercepted
        // request, not necessarily the page or download.
        fragment.lastRequest = request;
        // The superclass returns null, which lets the WebView load the resource itself.
        return super.shouldInterceptRequest(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Cookies are written to persistent storage before each navigation decision.
        CookieManager.getInstance().flush();
        WebViewFragment fragment = this.fragment;

        // Open link in own WebView if it contains the base url or if it's an internal link
        String baseUrl = fragment.getPreferences().getBaseUrl();
        if ((baseUrl == null || !isUnderBaseUrl(url, baseUrl)) && !url.contains("&internal-link")) {
            // Open link externally
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // A URL no app can handle throws, and the error is shown instead of crashing.
                fragment.startActivity(intent);
            } catch (Exception e) {
                fragment.showError(e);
            }
        } else {
            // Load url in own webview
            webView.loadUrl(url);
        }
        // Returning true keeps the WebView from its own navigation; loading happens only through
        // the explicit loadUrl above.
        return true;
    }

    private static boolean isUnderBaseUrl(String url, String baseUrl) {
        if (!url.startsWith(baseUrl)) {
            return false;
        }
        String baseHost = Uri.parse(baseUrl).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    public final WebViewFragment fragment;
    public final Ref.BooleanRef pageState;
}
