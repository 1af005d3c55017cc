package app.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Markers and ring-buffer access shared by the flow classes, and two collecting entry points. */
public final class FlowSupport {
    /** An empty buffer cell (a taken or cancelled emitter). */
    public static final Object EMPTY = new Object();
    /** A state cell that is taken and has no pending value. */
    public static final Object ALLOCATED = new Object();
    /** A state cell with a new value not yet collected. */
    public static final Object PENDING = new Object();

    private FlowSupport() {}

    /** Stores into the ring: the index is masked by the (power of two) length. */
    public static void setAt(Object[] queue, long index, Object value) {
        queue[(int) index & (queue.length - 1)] = value;
    }

    static Object getAt(Object[] queue, long index) {
        return queue[(int) index & (queue.length - 1)];
    }

    /** Collects the flow into the collector; a resumed continuation ends the call with its outcome. */
    public static Object collectShared(SuspendFunction2 flow, SuspendAction collector, Continuation continuation) {
        if (continuation instanceof SharedFlowContinuation
                && (((SharedFlowContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            ResultKt.throwOnFailure(((SharedFlowContinuation) continuation).value);
            return Unit.INSTANCE;
        }
        return flow.invoke(collector, continuation);
    }

    /** Collects the flow, dropping its values; a resumed continuation ends the call with its outcome. */
    public static Object collectZipped(FlowHandle flow, Continuation continuation) {
        if (continuation instanceof ZipContinuation
                && (((ZipContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            ResultKt.throwOnFailure(((ZipContinuation) continuation).value);
            return Unit.INSTANCE;
        }
        return flow.invoke((value, next) -> Unit.INSTANCE, continuation);
    }
}
