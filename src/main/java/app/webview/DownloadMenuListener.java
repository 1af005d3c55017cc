/*
 * Handles a context-menu item for a long-pressed image in the web view. The hit test's extra
 * string is taken as the image URL. A valid URL is queued with the system DownloadManager, and the
 * user sees a toast in either case.
 */
package app.webview;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import com.briverix.bluecolibri.R;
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
        // URLUtil.isValidUrl returns false for null, so a hit without an extra string falls
        // through to the invalid-URL toast.
        if (URLUtil.isValidUrl(imgSrc)) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imgSrc));
            request.allowScanningByMediaScanner();
            // The notification stays visible while the download runs and after it completes, and
            // media scanning lets gallery apps find the file.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager downloadManager = (DownloadManager) fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.image_download_started), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.image_download_invalid), Toast.LENGTH_SHORT).show();
        }
        // Returning false leaves the click unconsumed, so other handlers for the item may still
        // run.
        return false;
    }
}
