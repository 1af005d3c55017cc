/*
 * Receives page events and base64 blob data from JavaScript as pairs of strings and passes them to
 * two Kotlin function handlers.
 */
package app.webview;

import kotlin.jvm.functions.Function2;

import android.webkit.JavascriptInterface;

/** Exposed to page JavaScript; forwards each call to its handler. */
public final class WebAppBridge {

    public final Function2 eventHandler;
    public final Function2 blobHandler;

    public WebAppBridge(WebEventHandler eventHandler, BlobDataHandler blobHandler) {
        this.eventHandler = eventHandler;
        this.blobHandler = blobHandler;
    }

    /**
     * Methods marked JavascriptInterface run on a WebView background thread, not the main thread,
     * so handlers must switch threads for UI work.
     */
    @JavascriptInterface
    public final void event(String eventName, String eventParams) {
        eventHandler.invoke(eventName, eventParams);
    }

    @JavascriptInterface
    public final void getBase64FromBlobData(String base64, String mimeType) {
        blobHandler.invoke(base64, mimeType);
    }
}
