// Stand-in for Play services' queued task listeners (success, failure, complete) under one name.
package playservices;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class QueuedTaskListener {
    private final Executor executor;
    private final int kind;
    private final Object listener;

    public QueuedTaskListener(Executor executor, OnSuccessListener listener) {
        this(executor, 0, listener);
    }

    public QueuedTaskListener(Executor executor, OnFailureListener listener) {
        this(executor, 1, listener);
    }

    public QueuedTaskListener(Executor executor, OnCompleteListener listener) {
        this(executor, 2, listener);
    }

    private QueuedTaskListener(Executor executor, int kind, Object listener) {
        this.executor = executor;
        this.kind = kind;
        this.listener = listener;
    }

    /** Runs the listener on its executor when the outcome concerns it. */
    public void dispatch(Task task) {
        boolean ok = task.isSuccessful();
        // A canceled task is not successful, so failure listeners run for it here, while Play
        // services skips failure listeners on cancellation.
        if ((kind == 0 && !ok) || (kind == 1 && ok)) {
            return;
        }
        Object l = listener;
        executor.execute(() -> {
            if (kind == 0) {
                ((OnSuccessListener) l).onSuccess(task.getResult());
            } else if (kind == 1) {
                ((OnFailureListener) l).onFailure(task.getException());
            } else {
                ((OnCompleteListener) l).onComplete(task);
            }
        });
    }
}
