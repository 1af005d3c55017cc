// Stand-in for Play services' Task (play-services-tasks, an AAR): a small real task.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class Task {
    /** Listeners waiting for completion. */
    public final Queue b = new Queue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        b.f(new z1.l_2(executor, listener));
        o();
        return this;
    }

    /** Runs the listener on the main thread. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        b.f(new z1.l_2(TaskExecutors.MAIN_THREAD, listener));
        o();
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public void setResult(Object value) {
        synchronized (this) {
            checkNotComplete();
            result = value;
            complete = true;
        }
        o();
    }

    public void setException(Exception e) {
        synchronized (this) {
            checkNotComplete();
            exception = e;
            complete = true;
        }
        o();
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Hands the waiting listeners the task once it is complete. */
    public void o() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }

    public static final class Queue {
        private final ArrayDeque<z1.l_2> pending = new ArrayDeque<>();

        public synchronized void f(z1.l_2 listener) {
            pending.add(listener);
        }

        void flush(Task task) {
            while (true) {
                z1.l_2 next;
                synchronized (this) {
                    next = pending.poll();
                }
                if (next == null) {
                    return;
                }
                next.a(task);
            }
        }
    }
}
