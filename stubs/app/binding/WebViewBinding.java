// Stand-in for the view binding of fragment_webview.xml under another name (the web view and the loading overlay);
// the decompiled code also names emoji's metadata repo (a typeface and its metadata) so, with the second constructor.
package app.binding;

import android.graphics.Typeface;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebViewBinding {
    public WebView webView;
    public FrameLayout loadingOverlay;
    public Typeface typeface;
    public Object metadata;

    protected WebViewBinding() {
    }

    public WebViewBinding(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
