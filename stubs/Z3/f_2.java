// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under another name: it is that class.
package Z3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class f_2 extends CancellableContinuationImpl {

    public f_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** initCancellability: ties this continuation to the caller's Job. */
    public void u() {
        initCancellability();
    }

    /** getResult: the value, or COROUTINE_SUSPENDED while waiting. */
    public Object t() {
        return getResult();
    }

    /** Resumes with the value. */
    public void i(Object value) {
        resumeWith(value);
    }
}
