// Stand-in for Play services' TaskExecutors (play-services-tasks, an AAR): the main-thread executor.
package com.google.android.gms.tasks;

public final class TaskExecutors {
    public static final M0.r_2 MAIN_THREAD = new M0.r_2();

    private TaskExecutors() {}
}
