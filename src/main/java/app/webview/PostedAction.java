package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.backends.Backend;
import app.binding.WebViewBinding;
import app.cct.CctBackend;
import app.concat.Concat;
import app.http.HttpResponse;
import app.persistence.EventStore;
import app.scheduling.EventScheduler;
import app.scheduling.ScheduleTask;
import app.synchronization.Guard;
import app.transport.EventContext;
import app.transport.TransportEvent;
import app.transportapi.ScheduleCallback;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import org.json.JSONObject;

import java.util.logging.Logger;

public final class PostedAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public PostedAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        final int i = 0;
        switch (this.kind) {
            case 0:
                WebViewFragment this_WebViewFragment = (WebViewFragment) this.second;
                HttpResponse response = (HttpResponse) this.third;
                String mimeType = (String) this.fourth;
                Toast.makeText(this_WebViewFragment.requireContext(), 2131820758, 0).show();
                this_WebViewFragment.requireActivity().getWindow().setFlags(16, 16);
                WebViewBinding binding = this_WebViewFragment.binding;
                ((FrameLayout) binding.loadingOverlay).setVisibility(0);
                this_WebViewFragment.lastUrl = String.valueOf(response.headers.get("Content-Disposition"));
                WebViewBinding binding2 = this_WebViewFragment.binding;
                WebResourceRequest webResourceRequest = this_WebViewFragment.lastRequest;
                String string = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                WebResourceRequest webResourceRequest2 = this_WebViewFragment.lastRequest;
                String str = (String) webResourceRequest2.getRequestHeaders().get("Authorization");
                // Fetches the file again inside the page as a blob and hands it back through the Mobile bridge.
                String strJ = "javascript: var xhr = new XMLHttpRequest();xhr.open('GET', " + JSONObject.quote(string) + ", true);xhr.setRequestHeader('Content-type'," + JSONObject.quote(mimeType + ";charset=UTF-8") + ");" + (str != null ? Concat.join("xhr.setRequestHeader('Authorization',", JSONObject.quote(str), ");") : "") + "xhr.responseType = 'blob';xhr.onload = function(e) {    if (this.status == 200) {        var blobFile = this.response;        var reader = new FileReader();        reader.readAsDataURL(blobFile);        reader.onloadend = function() {            base64data = reader.result;            Mobile.getBase64FromBlobData(base64data," + JSONObject.quote(mimeType) + ");        }    }};xhr.send();";
                ((WebView) binding2.webView).evaluateJavascript(strJ, null);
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
                        String str2 = "Transport backend '" + eventContext.backendName + "' is not registered";
                        logger.warning(str2);
                        callback.onSchedule(new IllegalArgumentException(str2));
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
