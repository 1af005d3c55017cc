// Stand-in for the transport runtime's TransportContext: names no backend.
package com.google.android.datatransport.runtime;

public final class TransportContext {
    public String getBackendName() {
        return null;
    }
}
