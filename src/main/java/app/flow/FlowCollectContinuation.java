/*
 * Holds the suspended state of FlowHandle.invoke: the SafeCollector in use, a label and the last
 * result; resuming stores the result and re-enters invoke with this frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import flows.SafeCollector;

public final class FlowCollectContinuation extends ContinuationImpl {

  public SafeCollector context;
  public final FlowHandle delegate;
  public Object result;
  public int label;

  public FlowCollectContinuation(FlowHandle delegate, Continuation continuation) {
    super(continuation);
    this.delegate = delegate;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the continuation as resumed.
    this.label |= Integer.MIN_VALUE;
    // The null first argument makes invoke continue from this frame's saved state.
    return this.delegate.invoke(null, this);
  }
}
