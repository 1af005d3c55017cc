// Stand-in for the view binding generated from fragment_webview.xml: the views the code uses.
package com.briverix.bluecolibri.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.briverix.bluecolibri.R;

public final class FragmentWebviewBinding {
    public WebView webView;
    public LinearLayout contentLayout;
    public FrameLayout fullscreenContainer;
    public FrameLayout loadingLayout;
    public FrameLayout progressLayout;

    /**
     * A missing view stays null here, while generated view binding throws for a missing required
     * view.
     */
    public static FragmentWebviewBinding bind(View root) {
        FragmentWebviewBinding binding = new FragmentWebviewBinding();
        binding.webView = root.findViewById(R.id.web_view);
        binding.contentLayout = root.findViewById(R.id.content_layout);
        binding.fullscreenContainer = root.findViewById(R.id.fullscreen_container);
        binding.loadingLayout = root.findViewById(R.id.loading_layout);
        binding.progressLayout = root.findViewById(R.id.progress_layout);
        return binding;
    }
}
