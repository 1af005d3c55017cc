// Stand-in for the view binding generated from fragment_webview.xml. The progress overlay is one view under the
// three names the code uses for it: progressLayout, progressContainer and loadingOverlay.
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.briverix.bluecolibri.R;

public final class WebViewBinding extends app.databinding.WebViewBinding {
    public FrameLayout loadingLayout;
    public FrameLayout progressLayout;
    public FrameLayout progressContainer;

    public static WebViewBinding bind(View root) {
        WebViewBinding binding = new WebViewBinding();
        binding.webView = root.findViewById(R.id.web_view);
        binding.contentLayout = root.findViewById(R.id.content_layout);
        binding.fullscreenContainer = root.findViewById(R.id.fullscreen_container);
        binding.loadingLayout = root.findViewById(R.id.loading_layout);
        binding.progressLayout = root.findViewById(R.id.progress_layout);
        binding.progressContainer = binding.progressLayout;
        binding.loadingOverlay = binding.progressLayout;
        return binding;
    }
}
