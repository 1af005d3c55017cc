// Stand-in for the transport runtime's DefaultScheduler.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This stub has no schedule method, unlike the runtime's.
 */
public final class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger(DefaultScheduler.class.getName());

    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public SynchronizationGuard guard;
}
