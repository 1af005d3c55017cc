/*
 * Holds the suspended state of StateFlowImpl.invoke: the collector, its StateCell slot, a job, an
 * old value, a label and the last result. Resuming stores the result, sets the label's top bit and
 * re-enters invoke with this frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Job;

public final class CombineContinuation extends ContinuationImpl {

  public SuspendAction collector;
  public StateCell slot;
  public final StateFlowImpl scope;
  public StateFlowImpl flow;
  public Job collectorJob;
  public int label;
  public Object value;
  public Object oldValue;

  public CombineContinuation(StateFlowImpl stateFlowImpl, Continuation continuation) {
    super(continuation);
    this.scope = stateFlowImpl;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    this.scope.invoke(null, this);
    // Whatever invoke returns is not passed on; this resume always reports suspension to its
    // caller.
    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
  }
}
