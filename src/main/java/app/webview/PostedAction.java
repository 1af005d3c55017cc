package app.webview;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.backends.Backend;
import app.binding.WebViewBinding;
import app.cct.CctBackend;
import app.persistence.EventStore;
import app.scheduling.EventScheduler;
import app.scheduling.ScheduleTask;
import app.synchronization.Guard;
import app.transport.EventContext;
import app.transport.TransportEvent;
import app.transportapi.ScheduleCallback;

import com.briverix.bluecolibri.R;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import org.json.JSONObject;

import java.util.logging.Logger;

import okhttp3.Response;

public final class PostedAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public PostedAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        final int i = 0;
        switch (this.kind) {
            case 0:
                WebViewFragment fragment = (WebViewFragment) this.second;
                Response response = (Response) this.third;
                String mimeType = (String) this.fourth;
                Toast.makeText(fragment.requireContext(), R.string.download_started, Toast.LENGTH_SHORT).show();
                fragment.requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                WebViewBinding binding = fragment.binding;
                ((FrameLayout) binding.loadingOverlay).setVisibility(View.VISIBLE);
                fragment.lastUrl = String.valueOf(response.headers().get("Content-Disposition"));
                WebViewBinding binding2 = fragment.binding;
                WebResourceRequest webResourceRequest = fragment.lastRequest;
                String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                WebResourceRequest webResourceRequest2 = fragment.lastRequest;
                String authorization = (String) webResourceRequest2.getRequestHeaders().get("Authorization");
                // Fetches the file again inside the page as a blob and hands it back through the Mobile bridge.
                String script = "javascript: var xhr = new XMLHttpRequest();xhr.open('GET', " + JSONObject.quote(url) + ", true);xhr.setRequestHeader('Content-type'," + JSONObject.quote(mimeType + ";charset=UTF-8") + ");" + (authorization != null ? "xhr.setRequestHeader('Authorization'," + JSONObject.quote(authorization) + ");" : "") + "xhr.responseType = 'blob';xhr.onload = function(e) {    if (this.status == 200) {        var blobFile = this.response;        var reader = new FileReader();        reader.readAsDataURL(blobFile);        reader.onloadend = function() {            base64data = reader.result;            Mobile.getBase64FromBlobData(base64data," + JSONObject.quote(mimeType) + ");        }    }};xhr.send();";
                ((WebView) binding2.webView).evaluateJavascript(script, null);
                return;
            default:
                EventContext eventContext = (EventContext) this.second;
                ScheduleCallback callback = (ScheduleCallback) this.third;
                TransportEvent event = (TransportEvent) this.fourth;
                EventScheduler scheduler = (EventScheduler) this.first;
                Logger logger = EventScheduler.LOGGER;
                try {
                    Backend backend = scheduler.backendRegistry.get(eventContext.backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + eventContext.backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        TransportEvent decorated = ((CctBackend) backend).decorate(event);
                        Guard guard = scheduler.guard;
                        ScheduleTask runnable = new ScheduleTask(scheduler, eventContext, decorated, i);
                        ((EventStore) guard).runCriticalSection(runnable);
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
