/*
 * Holds the suspended state of ChannelCollector.deliver: the owning collector, a saved collector,
 * a label and the last result. Resuming stores the result, sets the label's top bit and re-enters
 * deliver with this frame, returning deliver's answer.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ChannelContinuation extends ContinuationImpl {

  public final ChannelCollector channel;
  public ChannelCollector action;
  public int label;
  public Object value;

  public ChannelContinuation(ChannelCollector channel, Continuation continuation) {
    super(continuation);
    this.channel = channel;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    return this.channel.deliver(null, this);
  }
}
