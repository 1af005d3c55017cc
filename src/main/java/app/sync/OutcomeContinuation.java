/*
 * Bridges an Android OutcomeReceiver to a suspended coroutine. The first onResult or onError
 * resumes the continuation with the value or with a failure, and the AtomicBoolean state records
 * whether an outcome has arrived.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OutcomeContinuation extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public OutcomeContinuation(CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable error) {
        // compareAndSet lets only the first outcome resume the continuation, which may be resumed
        // once, so any later result or error is dropped.
        if (this.compareAndSet(false, true)) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public final void onResult(Object result) {
        if (this.compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ')';
    }
}
