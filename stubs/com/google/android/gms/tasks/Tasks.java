// Stand-in for Play services' Tasks (play-services-tasks, an AAR): tasks that are already complete.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {}

    public static Task forException(Exception e) {
        Task task = new Task();
        task.setException(e);
        return task;
    }

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }
}
