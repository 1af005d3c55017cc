/*
 * Runs one of two actions chosen by kind, using up to four untyped arguments. Kind 0 handles a
 * download response on the web view's thread: it shows a toast, blocks touches, shows the progress
 * layout and records Content-Disposition. It then asks the page to fetch the last request's URL as
 * a blob, which comes back through the page bridge. Any other kind schedules a transport event: it
 * looks up the backend by name, decorates the event, stores it inside the scheduler's guard and
 * reports success or the error to the callback.
 */
package app.webview;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.widget.Toast;

import com.briverix.bluecolibri.R;
import com.briverix.bluecolibri.databinding.FragmentWebviewBinding;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.ScheduleTask;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import org.json.JSONObject;

import java.util.logging.Logger;

import okhttp3.Response;

public final class PostedAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Argument order differs from field order: kind comes last, and kind 0 never reads first.
     */
    public PostedAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Variant passed to ScheduleTask, which is always 0 on this path.
        final int taskKind = 0;
        switch (this.kind) {
            case 0:
                WebViewFragment fragment = (WebViewFragment) this.second;
                Response response = (Response) this.third;
                String mimeType = (String) this.fourth;
                Toast.makeText(fragment.requireContext(), R.string.download_started, Toast.LENGTH_SHORT).show();
                // Touches to the activity window are blocked while the download runs; this method
                // sets the flag but never clears it.
                fragment.requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                FragmentWebviewBinding binding = fragment.binding;
                binding.progressLayout.setVisibility(View.VISIBLE);
                // String.valueOf turns a missing header into the text "null" instead of a null
                // reference.
                fragment.lastContentDisposition = String.valueOf(response.headers().get("Content-Disposition"));
                WebResourceRequest request = fragment.lastRequest;
                // A null lastRequest yields the URL text "null" here.
                String url = String.valueOf(request != null ? request.getUrl() : null);
                // The last request's Authorization header, if there is one, is copied into the
                // script, and JSONObject.quote escapes every inserted value into a valid
                // JavaScript string literal.
                String authorization = fragment.lastRequest.getRequestHeaders().get("Authorization");
                // Fetches the file again inside the page as a blob and hands it back through the Mobile bridge.
                String script = "javascript: var xhr = new XMLHttpRequest();xhr.open('GET', " + JSONObject.quote(url) + ", true);xhr.setRequestHeader('Content-type'," + JSONObject.quote(mimeType + ";charset=UTF-8") + ");" + (authorization != null ? "xhr.setRequestHeader('Authorization'," + JSONObject.quote(authorization) + ");" : "") + "xhr.responseType = 'blob';xhr.onload = function(e) {    if (this.status == 200) {        var blobFile = this.response;        var reader = new FileReader();        reader.readAsDataURL(blobFile);        reader.onloadend = function() {            base64data = reader.result;            Mobile.getBase64FromBlobData(base64data," + JSONObject.quote(mimeType) + ");        }    }};xhr.send();";
                // No result callback is given; the file data returns only through the bridge's
                // getBase64FromBlobData call.
                binding.webView.evaluateJavascript(script, null);
                return;
            default:
                TransportContext transportContext = (TransportContext) this.second;
                TransportScheduleCallback callback = (TransportScheduleCallback) this.third;
                EventInternal event = (EventInternal) this.fourth;
                DefaultScheduler scheduler = (DefaultScheduler) this.first;
                Logger logger = DefaultScheduler.LOGGER;
                try {
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException instead of being thrown.
                    TransportBackend backend = scheduler.backendRegistry.get(transportContext.getBackendName());
                    if (backend == null) {
                        String message = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // The backend's decorated copy of the event is what gets stored, and
                        // storing happens inside the guard's critical section.
                        EventInternal decorated = backend.decorate(event);
                        SynchronizationGuard guard = scheduler.guard;
                        ScheduleTask runnable = new ScheduleTask(scheduler, transportContext, decorated, taskKind);
                        guard.runCriticalSection(runnable);
                        // null tells the callback the event was scheduled. Exceptions from lookup,
                        // decoration or storage are logged and passed to the callback instead.
                        callback.onSchedule(null);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                    return;
                }
        }
    }
}
