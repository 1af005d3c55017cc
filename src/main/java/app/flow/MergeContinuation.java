package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Job;

public final class MergeContinuation extends ContinuationImpl {

  public Job next;
  public SharedFlowBuffer owner;
  public int label;
  public final SharedFlowBuffer scope;
  public SuspendAction action;
  public SharedFlowSlot node;
  public Object value;

  public MergeContinuation(SharedFlowBuffer scope, Continuation continuation) {
    super(continuation);
    this.scope = scope;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    this.value = obj;
    this.label |= Integer.MIN_VALUE;
    // Collection restarts on the scope; its return value is dropped.
    SharedFlowBuffer.collect(this.scope, null, this);
    // This method always reports suspension, never a direct result.
    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
  }
}
