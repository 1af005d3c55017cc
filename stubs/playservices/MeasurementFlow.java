// Stand-in for a Play services measurement class: a flow whose suspending collect StateFlowContinuation re-enters.
package playservices;

import app.flow.SuspendAction;

import kotlin.coroutines.Continuation;

public interface MeasurementFlow {
    Object collect(SuspendAction action, Continuation continuation);
}
