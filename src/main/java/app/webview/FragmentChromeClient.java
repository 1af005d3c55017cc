/*
 * Lets web content take over the screen and pick files. When a FrameLayout custom view is shown,
 * it is put into the fullscreen container and the normal content is hidden. Hiding reverses this
 * using the view stored on the fragment, so it depends on an earlier show having stored one. The
 * file chooser keeps the page's callback on the fragment and launches an image picker through the
 * fragment's launcher, whose result comes back through that stored callback.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.briverix.bluecolibri.databinding.FragmentWebviewBinding;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

// --- WebView Chrome Client ---
public final class FragmentChromeClient extends WebChromeClient {
    public final WebViewFragment fragment;

    public FragmentChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);

        // Views that are not FrameLayouts are ignored: nothing is stored and the content stays
        // visible.
        if (!(view instanceof FrameLayout)) {
            return;
        }
        // Past the instanceof test the view cannot be null, so this check passes; the view is then
        // kept on the fragment so onHideCustomView removes the same one.
        Intrinsics.checkNotNullParameter(view, "view");

        // Setup fullscreen
        fragment.fullscreenView = view;
        FragmentWebviewBinding binding = fragment.binding;
        if (binding == null) {
            // A fragment without a binding raises UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.fullscreenContainer.addView(view);
        FragmentWebviewBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.fullscreenContainer.setVisibility(View.VISIBLE);
        FragmentWebviewBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hiding the content leaves only the fullscreen container on screen.
        binding3.contentLayout.setVisibility(View.GONE);

    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        // Cleanup fullscreen
        FragmentWebviewBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = fragment.fullscreenView;
        // Hiding before any FrameLayout was shown leaves fullscreenView unset and throws here.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullscreenView");
            throw null;
        }
        binding.fullscreenContainer.removeView(view);
        FragmentWebviewBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.fullscreenContainer.setVisibility(View.GONE);
        FragmentWebviewBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Launch chooser
        fragment.filePathCallback = valueCallback;
        // Null params or any other mode give single selection.
        boolean allowMultiple = fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Only images are offered, whatever accept types the page requested.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        ActivityResultLauncher<Intent> fileChooserLauncher = fragment.fileChooserLauncher;
        if (fileChooserLauncher != null) {
            fileChooserLauncher.launch(intent);
            // Returning true tells the WebView the app will deliver the result through the stored
            // callback.
            return true;
        }
        // Without a launcher this throws, and the callback stays stored on the fragment.
        Intrinsics.throwUninitializedPropertyAccessException("fileChooserLauncher");
        throw null;
    }
}
