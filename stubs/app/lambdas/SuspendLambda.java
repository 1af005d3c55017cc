// Stand-in for Kotlin's SuspendLambda under another name: a kotlin ContinuationImpl whose create(completion, value) starts a fresh copy.
package app.lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Kotlin's own SuspendLambda is a Function<Object>, which the raw Function2 of its subclasses may not also be.
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
