// Stand-in for the transport runtime's WorkInitializer: the guard it runs under.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class WorkInitializer {
    public SynchronizationGuard guard;
}
