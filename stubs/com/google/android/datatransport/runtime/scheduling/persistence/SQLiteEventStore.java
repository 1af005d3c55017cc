// Stand-in for the transport runtime's SQLiteEventStore: runs no critical section.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SQLiteEventStore implements SynchronizationGuard {
    @Override
    public Object runCriticalSection(Object section) {
        return null;
    }
}
