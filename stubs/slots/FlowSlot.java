// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot: a collector slot of a SlotOwner.
package slots;

import kotlin.coroutines.Continuation;

public abstract class FlowSlot {
    /** Takes this slot for a collector of the owner, with the owner's lock held; false when taken. */
    public abstract boolean allocateLocked(SlotOwner owner);

    /** Frees this slot, with the owner's lock held; returns continuations to resume. */
    public abstract Continuation[] freeLocked(SlotOwner owner);
}
