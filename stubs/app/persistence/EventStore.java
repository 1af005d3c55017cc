// Stand-in for the transport runtime's SQLiteEventStore (plain).
package app.persistence;

import app.synchronization.Guard;

public final class EventStore implements Guard {
    @Override
    public Object runCriticalSection(Object section) {
        return null;
    }
}
