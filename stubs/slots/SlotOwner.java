// Stand-in for kotlinx.coroutines' AbstractSharedFlow: the owner of collector slots.
package slots;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SlotOwner {
    public FlowSlot[] n; // collector slots, made on the first allocation
    public int nCollectors;
    private int nextIndex;

    /** Makes a new slot. */
    public abstract FlowSlot c();

    /** Makes a new array of two slots. */
    public abstract FlowSlot[] d();

    /** Takes a free slot for a new collector, growing the array when all are taken. */
    public final FlowSlot b() {
        synchronized (this) {
            FlowSlot[] slots = n;
            if (slots == null) {
                n = slots = d();
            } else if (nCollectors >= slots.length) {
                n = slots = Arrays.copyOf(slots, 2 * slots.length);
            }
            int index = nextIndex;
            FlowSlot slot;
            do {
                slot = slots[index];
                if (slot == null) {
                    slots[index] = slot = c();
                }
                if (++index >= slots.length) {
                    index = 0;
                }
            } while (!slot.allocate(this));
            nextIndex = index;
            nCollectors++;
            return slot;
        }
    }

    /** Frees a collector's slot and resumes the continuations freeing releases. */
    public final void e(FlowSlot slot) {
        Continuation[] resumes;
        synchronized (this) {
            if (--nCollectors == 0) {
                nextIndex = 0;
            }
            resumes = slot.free(this);
        }
        for (Continuation continuation : resumes) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
