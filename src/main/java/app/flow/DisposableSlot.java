/*
 * Handle for a value queued at an absolute index in a SharedFlowBuffer, kept with a continuation;
 * disposing it empties that queue entry only if the entry still holds this handle.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.internal.Intrinsics;

public final class DisposableSlot implements DisposableHandle {
    public final SharedFlowBuffer buffer;
    public final long index;
    public final Continuation continuation;
    public final Object value;

    public DisposableSlot(SharedFlowBuffer buffer, long index, Object value, CancellableContinuation continuation) {
        this.buffer = buffer;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    /**
     * Clears this slot from the buffer while it is still queued there.
     */
    @Override
    public void dispose() {
        Object[] queue;
        final SharedFlowBuffer buffer = this.buffer;
        synchronized (buffer) {
            // Indexes below the buffer's head have already left the queue, so there is nothing
            // left to clear.
            if (this.index < buffer.headIndex()) {
                return;
            }
            queue = buffer.queue;
            Intrinsics.checkNotNull(queue);
            final long slotIndex = this.index;
            // Ring position for a power-of-two queue length: index 13 in an 8-entry queue gives 13
            // & 7 = 5.
            final int position = (int) slotIndex & (queue.length - 1);

            // Another object at that position means the entry was already replaced, so it must not
            // be overwritten.
            if (queue[position] != this) {
                return;
            }
            FlowSupport.setAt(queue, slotIndex, FlowSupport.EMPTY);
            // cleanUp runs only after the entry is emptied, and inside the same lock.
            buffer.cleanUp();
        }
    }
}
