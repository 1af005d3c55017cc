// Stand-in for a Firebase/transport startup initializer: the guard it runs under.
package app.jobs;

public final class StartupScheduler {
    public Object guard;
}
