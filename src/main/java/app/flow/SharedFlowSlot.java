/*
 * Collector slot in a SharedFlowBuffer: index holds the buffer position assigned on allocation and
 * is negative while the slot is free, and cont is cleared on release.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

import slots.FlowSlot;
import slots.SlotOwner;

public final class SharedFlowSlot extends FlowSlot {

  public long index;
  public CancellableContinuation cont;

  @Override
  public boolean allocateLocked(SlotOwner owner) {
    SharedFlowBuffer buffer = (SharedFlowBuffer) owner;
    boolean allocated = false;
    // Only a free slot is taken: it gets startIndex, and minSlotIndex drops to it when lower, so
    // start 5 with minimum 7 leaves minimum 5.
    if (this.index < 0) {
      long start = buffer.startIndex;
      if (start < buffer.minSlotIndex) {
        buffer.minSlotIndex = start;
      }
      this.index = start;
      allocated = true;
    }
    return allocated;
  }

  @Override
  public Continuation[] freeLocked(SlotOwner owner) {
    SharedFlowBuffer buffer = (SharedFlowBuffer) owner;
    // The old index is read before the reset so releaseIndex learns which position was held; its
    // continuations go back to the caller.
    long oldIndex = this.index;
    this.index = -1;
    this.cont = null;


    return buffer.releaseIndex(oldIndex);
  }


}
