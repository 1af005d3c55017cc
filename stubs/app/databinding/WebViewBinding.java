// Stand-in for the view binding of fragment_webview.xml under another name: adds the fullscreen and content views.
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class WebViewBinding extends app.binding.WebViewBinding {
    public FrameLayout fullscreenContainer;
    public LinearLayout contentLayout;
}
