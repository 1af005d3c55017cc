/*
 * Holds the suspended state of MappingCollector.forward, keeping the current item and the last
 * result; resuming stores the result, marks the label and re-enters forward, returning its answer.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MapContinuation extends ContinuationImpl {

  public final MappingCollector source;
  public MappingCollector mapper;
  public int label;
  public Object item;
  public Object value;

  public MapContinuation(MappingCollector source, Continuation continuation) {
    super(continuation);
    this.source = source;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    return this.source.forward(null, this);
  }
}
