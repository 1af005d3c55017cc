// Stand-in for the transport runtime's DefaultScheduler critical section that stores an event for upload.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class ScheduleTask {
    public ScheduleTask(DefaultScheduler scheduler, TransportContext context, EventInternal event, int kind) {
    }
}
