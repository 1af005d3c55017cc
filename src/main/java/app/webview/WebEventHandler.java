package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Handles an event the page sends through the bridge: its name and its data. */
public interface WebEventHandler extends Function2<String, String, Unit> {
}
