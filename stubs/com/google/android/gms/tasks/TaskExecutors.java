// Stand-in for Play services' TaskExecutors (play-services-tasks, an AAR): the main-thread executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import playservices.MainThreadExecutor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new MainThreadExecutor();

    private TaskExecutors() {}
}
