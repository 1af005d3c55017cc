/*
 * Holds the suspended state of FlowSupport.collectZipped with its flow, a collector reference, a
 * label and the last result; resuming re-enters collectZipped with this frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;

public final class ZipContinuation extends ContinuationImpl {

  public FlowHandle flow;
  public int label;
  public Ref.ObjectRef collector;
  public Object value;

  public ZipContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    return FlowSupport.collectZipped(null, this);
  }
}
