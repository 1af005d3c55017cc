// Stand-in for the transport runtime's SynchronizationGuard under another name (plain).
package app.synchronization;

public interface Guard {
    Object runCriticalSection(Object section);
}
