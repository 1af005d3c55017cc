// Stand-in for the transport runtime's CctTransportBackend: decorates nothing.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class CctTransportBackend implements TransportBackend {
    @Override
    public EventInternal decorate(EventInternal event) {
        return event;
    }
}
