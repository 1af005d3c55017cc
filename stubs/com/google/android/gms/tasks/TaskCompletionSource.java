// Stand-in for Play services' TaskCompletionSource under another name: a holds the task it completes.
package z1;

import tasks.TaskImpl;

public final class h {
    public final TaskImpl a = new TaskImpl();
}
