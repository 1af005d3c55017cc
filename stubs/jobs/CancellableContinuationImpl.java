// kotlinx.coroutines' CancellableContinuationImpl opened to Kotlin callers, to whom it and its getResult are internal.
package jobs;

import kotlin.coroutines.Continuation;

public final class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl {

    public CancellableContinuationImpl(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** getResult: the value, or COROUTINE_SUSPENDED while waiting. */
    public Object resultOrSuspended() {
        return getResult();
    }
}
