// Stand-in for the event type an app.listener.Callback receives.
package app.events;

public interface Event {
}
