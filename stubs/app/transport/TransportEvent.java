// Stand-in for the transport runtime's EventInternal under another name (plain).
package app.transport;

public final class TransportEvent {
}
