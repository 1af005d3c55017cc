// Stand-in for the transport runtime's CctTransportBackend under another name (plain): decorates nothing.
package app.cct;

import app.backends.Backend;
import app.transport.TransportEvent;

public final class CctBackend implements Backend {
    public TransportEvent decorate(TransportEvent event) {
        return event;
    }
}
