// Stand-in for the transport runtime's TransportContext under another name (plain).
package app.transport;

public final class EventContext {
    public String backendName;
}
