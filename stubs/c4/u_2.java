// Stand-in for kotlinx.coroutines' StateFlowSlot under another name: state null (free), p_2.b, p_2.c or a waiting Z3.f_2.
package c4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

import slots.FlowSlot;
import slots.SlotArrays;
import slots.SlotOwner;

public final class u_2 extends FlowSlot {
    public static final AtomicReferenceFieldUpdater<u_2, Object> a =
            AtomicReferenceFieldUpdater.newUpdater(u_2.class, Object.class, "state");
    private volatile Object state;

    @Override
    public boolean allocate(SlotOwner owner) {
        if (state != null) {
            return false;
        }
        state = p_2.b;
        return true;
    }

    @Override
    public Continuation[] free(SlotOwner owner) {
        state = null;
        return SlotArrays.NO_CONTINUATIONS;
    }
}
