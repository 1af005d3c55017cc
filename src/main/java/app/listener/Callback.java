/*
 * Declares a single hook through which an implementer receives events.
 */
package app.listener;

import app.events.Event;

public interface Callback {
    void onEvent(Event event);
}
