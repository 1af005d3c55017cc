/*
 * Holds the suspended state of MeasurementFlow.collect, with the next action, a saved owner
 * reference, a label and the last result; resuming stores the result and re-enters collect with
 * this frame.
 */
package app.flow;

import playservices.MeasurementFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StateFlowContinuation extends ContinuationImpl {

  public int label;
  public SuspendAction next;
  public final MeasurementFlow owner;
  public MeasurementFlow lock;
  public Object value;

  public StateFlowContinuation(MeasurementFlow owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    this.value = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}
