package app.flow;

import kotlin.coroutines.Continuation;

/** A collector delivering values into a channel; ChannelContinuation re-enters deliver. */
public interface ChannelCollector {
    Object deliver(Object value, Continuation continuation);
}
