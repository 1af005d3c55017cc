// Stand-in for Play services' Task (play-services-tasks, an AAR): a small real task.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import playservices.QueuedTaskListener;

public final class Task {
    /** Listeners waiting for completion. */
    public final Queue listeners = new Queue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listeners.add(new QueuedTaskListener(executor, listener));
        flushListeners();
        return this;
    }

    /** Runs the listener on the main thread. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        listeners.add(new QueuedTaskListener(TaskExecutors.MAIN_THREAD, listener));
        flushListeners();
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Play services throws RuntimeExecutionException here, and CancellationException for a
     * cancelled task; this stub wraps the failure in a plain RuntimeException.
     */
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
        flushListeners();
    }

    public void setException(Exception e) {
        synchronized (this) {
            checkNotComplete();
            exception = e;
            complete = true;
        }
        flushListeners();
    }

    /**
     * Play services throws its subclass DuplicateTaskCompletionException here; this stub throws a
     * plain IllegalStateException.
     */
    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Hands the waiting listeners the task once it is complete. */
    public void flushListeners() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    public static final class Queue {
        private final ArrayDeque<QueuedTaskListener> pending = new ArrayDeque<>();

        public synchronized void add(QueuedTaskListener listener) {
            pending.add(listener);
        }

        void flush(Task task) {
            while (true) {
                QueuedTaskListener next;
                synchronized (this) {
                    next = pending.poll();
                }
                if (next == null) {
                    return;
                }
                next.dispatch(task);
            }
        }
    }
}
