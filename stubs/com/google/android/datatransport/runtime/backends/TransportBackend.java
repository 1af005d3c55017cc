// Stand-in for the transport runtime's TransportBackend.
package com.google.android.datatransport.runtime.backends;

public interface TransportBackend {
}
