// Stand-in for a transport runtime critical section: it does nothing.
package app.tasks;

public final class GuardedTask {
    public GuardedTask(int kind, Object owner) {
    }
}
