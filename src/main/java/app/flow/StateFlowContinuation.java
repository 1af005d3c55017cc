package app.flow;

import com.google.android.gms.internal.measurement.T1_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StateFlowContinuation extends ContinuationImpl {

  public int label;
  public SuspendAction next;
  public final T1_2 owner;
  public T1_2 lock;
  public Object value;

  public StateFlowContinuation(T1_2 owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    this.value = obj;
    // Sets the sign bit of label, marking the continuation as resumed before the owner is
    // re-entered.
    this.label |= Integer.MIN_VALUE;
    return this.owner.o(null, this);
  }
}
