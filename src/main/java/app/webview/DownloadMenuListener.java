package app.webview;

import android.app.DownloadManager;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;

public final class DownloadMenuListener implements MenuItem.OnMenuItemClickListener {
    public final WebView.HitTestResult hitTestResult;
    public final WebViewFragment fragment;

    public DownloadMenuListener(WebView.HitTestResult hitTestResult, WebViewFragment fragment) {
        this.hitTestResult = hitTestResult;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        String imgSrc = hitTestResult.getExtra();
        if (URLUtil.isValidUrl(imgSrc)) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imgSrc));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            DownloadManager downloadManager = (DownloadManager) fragment.requireContext().getSystemService("download");
            downloadManager.enqueue(request);
            Toast.makeText(fragment.requireContext(), fragment.getString(2131820642), 0).show();
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(2131820641), 0).show();
        }
        return false;
    }
}
