/*
 * Suspended state for FlowSupport.collectShared, holding a collector reference, a label and the
 * last result; resuming re-enters collectShared with null arguments and this frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;

public final class SharedFlowContinuation extends ContinuationImpl {

  public Ref.ObjectRef collector;
  public int label;
  public Object value;

  public SharedFlowContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    return FlowSupport.collectShared(null, null, this);
  }
}
