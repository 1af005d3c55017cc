// Stand-in for the transport runtime's TransportBackend under another name (plain).
package app.backends;

public interface Backend {
}
