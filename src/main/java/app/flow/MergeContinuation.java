/*
 * Holds the suspended state of the static SharedFlowBuffer.collect: the collector, its
 * SharedFlowSlot, a job and the last result. Resuming stores the result, sets the label's top bit
 * and re-enters collect with this frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Job;

public final class MergeContinuation extends ContinuationImpl {

  public Job collectorJob;
  public SharedFlowBuffer flow;
  public int label;
  public final SharedFlowBuffer scope;
  public SuspendAction collector;
  public SharedFlowSlot slot;
  public Object value;

  public MergeContinuation(SharedFlowBuffer scope, Continuation continuation) {
    super(continuation);
    this.scope = scope;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    SharedFlowBuffer.collect(this.scope, null, this);
    // The value collect returns is dropped; this resume always reports suspension to its caller.
    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
  }
}
