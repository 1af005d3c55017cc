package app.flow;

/** A flow: invoke(collector, continuation) collects it; FlowCollectContinuation re-enters it. */
public interface FlowHandle extends SuspendFunction2 {
}
