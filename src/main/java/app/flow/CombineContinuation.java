package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Job;

public final class CombineContinuation extends ContinuationImpl {

  public SuspendAction action;
  public StateCell node;
  public final StateFlowImpl scope;
  public StateFlowImpl owner;
  public Job next;
  public int label;
  public Object value;
  public Object first;

  public CombineContinuation(StateFlowImpl stateFlowImpl, Continuation continuation) {
    super(continuation);
    this.scope = stateFlowImpl;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    this.value = obj;
    this.label |= Integer.MIN_VALUE;
    // The result of invoke is dropped; the caller always receives the suspension marker.
    this.scope.invoke(null, this);
    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
  }
}
