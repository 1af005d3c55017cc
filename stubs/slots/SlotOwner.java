// Stand-in for kotlinx.coroutines' AbstractSharedFlow: the owner of collector slots.
package slots;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SlotOwner {
    public FlowSlot[] slots; // collector slots, made on the first allocation
    public int nCollectors;
    private int nextIndex;

    /** Makes a new slot. */
    public abstract FlowSlot createSlot();

    /** Makes a new array of two slots. */
    public abstract FlowSlot[] createSlotArray();

    /** Takes a free slot for a new collector, growing the array when all are taken. */
    public final FlowSlot allocateSlot() {
        synchronized (this) {
            FlowSlot[] slots = this.slots;
            if (slots == null) {
                this.slots = slots = createSlotArray();
            } else if (nCollectors >= slots.length) {
                this.slots = slots = Arrays.copyOf(slots, 2 * slots.length);
            }
            int index = nextIndex;
            FlowSlot slot;
            do {
                slot = slots[index];
                if (slot == null) {
                    slots[index] = slot = createSlot();
                }
                if (++index >= slots.length) {
                    index = 0;
                }
            } while (!slot.allocateLocked(this));
            nextIndex = index;
            nCollectors++;
            return slot;
        }
    }

    /** Frees a collector's slot and resumes the continuations freeing releases. */
    public final void freeSlot(FlowSlot slot) {
        Continuation[] resumes;
        synchronized (this) {
            if (--nCollectors == 0) {
                nextIndex = 0;
            }
            resumes = slot.freeLocked(this);
        }
        for (Continuation continuation : resumes) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
