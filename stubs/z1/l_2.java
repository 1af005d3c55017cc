// Stand-in for Play services' queued task listeners (success, failure, complete) under one name.
package z1;

import java.util.concurrent.Executor;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskImpl;

public final class l_2 {
    private final Executor executor;
    private final int kind;
    private final Object listener;

    public l_2(Executor executor, SuccessListener listener) {
        this(executor, 0, listener);
    }

    public l_2(Executor executor, FailureListener listener) {
        this(executor, 1, listener);
    }

    public l_2(Executor executor, CompleteListener listener) {
        this(executor, 2, listener);
    }

    private l_2(Executor executor, int kind, Object listener) {
        this.executor = executor;
        this.kind = kind;
        this.listener = listener;
    }

    /** Runs the listener on its executor when the outcome concerns it. */
    public void a(TaskImpl task) {
        boolean ok = task.isSuccessful();
        if ((kind == 0 && !ok) || (kind == 1 && ok)) {
            return;
        }
        Object l = listener;
        executor.execute(() -> {
            if (kind == 0) {
                ((SuccessListener) l).onSuccess(task.getResult());
            } else if (kind == 1) {
                ((FailureListener) l).onFailure(task.getException());
            } else {
                ((CompleteListener) l).onComplete(task);
            }
        });
    }
}
