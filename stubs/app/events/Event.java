// Stand-in for the event type an app.listener.Callback receives (plain).
package app.events;

public interface Event {
}
