// Stand-in for the transport runtime's DefaultScheduler under another name (plain).
package app.scheduling;

import app.backends.Backend;
import app.synchronization.Guard;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public final Map<String, Backend> backendRegistry = new HashMap<>();
    public Guard guard;
}
