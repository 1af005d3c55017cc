// Stand-in for kotlinx.coroutines' private StateFlowSlot: state null (free), NONE, PENDING or a waiting continuation.
package flows;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

import slots.FlowSlot;
import slots.SlotArrays;
import slots.SlotOwner;

public final class StateFlowSlot extends FlowSlot {
    public static final Object NONE = new Object();
    public static final Object PENDING = new Object();

    public static final AtomicReferenceFieldUpdater<StateFlowSlot, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class, "state");
    private volatile Object state;

    @Override
    public boolean allocate(SlotOwner owner) {
        if (state != null) {
            return false;
        }
        state = NONE;
        return true;
    }

    @Override
    public Continuation[] free(SlotOwner owner) {
        state = null;
        return SlotArrays.NO_CONTINUATIONS;
    }
}
