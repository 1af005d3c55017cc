// Stand-in for the transport runtime's scheduling critical section (plain).
package app.scheduling;

import app.transport.EventContext;
import app.transport.TransportEvent;

public final class ScheduleTask {
    public ScheduleTask(EventScheduler scheduler, EventContext context, TransportEvent event, int kind) {
    }
}
