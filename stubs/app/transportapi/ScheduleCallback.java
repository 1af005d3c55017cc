// Stand-in for the transport API's TransportScheduleCallback under another name.
package app.transportapi;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
