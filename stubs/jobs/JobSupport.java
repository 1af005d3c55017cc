// Stand-in for kotlinx.coroutines' JobSupport: its parent handle and cancellation exception.
package jobs;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class JobSupport extends AbstractCoroutineContextElement implements Job {
    /** Updater of the parent handle (a ChildHandle). */
    public static final AtomicReferenceFieldUpdater PARENT_HANDLE =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "parentHandle");
    private volatile Object parentHandle;

    protected JobSupport() {
        super(JobKey.KEY);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return JobKey.KEY;
    }

    public abstract CancellationException getCancellationException();
}
