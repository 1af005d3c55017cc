// Stand-in for Play services' Tasks.forException/forResult under another name, plus the app's cached emulator flag.
package k1;

import tasks.TaskImpl;

public final class a_2 {
    /** Whether the device is an emulator; null until first checked. */
    public static Boolean c;

    private a_2() {}

    public static TaskImpl r(Exception e) {
        TaskImpl task = new TaskImpl();
        task.setException(e);
        return task;
    }

    public static TaskImpl s(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}
