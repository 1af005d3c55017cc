// Stand-in for WorkInitializer's critical section that schedules the active transport contexts: it does nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class ScheduleContextsSection {
    public ScheduleContextsSection(int kind, WorkInitializer owner) {
    }
}
