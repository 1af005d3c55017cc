package app.webview;

import kotlin.jvm.functions.Function2;

/** Handles a file the page hands over through the bridge: its base64 data URL and its MIME type. */
public interface BlobDataHandler extends Function2 {
}
