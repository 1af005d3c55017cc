package app.flow;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import jobs.CancellableContinuationImpl;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import slots.FlowSlot;
import slots.SlotArrays;
import slots.SlotOwner;

/**
 * A shared flow's ring buffer: from headIndex() on, bufferSize values kept for slow collectors,
 * then queueSize emitters (DisposableSlot) waiting for room. Each collector holds a SharedFlowSlot
 * with the index it reads next.
 */
public final class SharedFlowBuffer extends SlotOwner {
    public final int replay;
    public final int capacity;
    public Object[] queue;
    public long startIndex; // where a new collector starts (the oldest replayed value)
    public long minSlotIndex; // index of the slowest collector
    public int bufferSize;
    public int queueSize;

    public SharedFlowBuffer(int replay, int capacity) {
        this.replay = replay;
        this.capacity = capacity;
    }

    public long headIndex() {
        return Math.min(minSlotIndex, startIndex);
    }

    /** Drops cancelled emitters from the end of the queue. */
    public void cleanUp() {
        if (capacity == 0 && queueSize <= 1) {
            return;
        }
        while (queueSize > 0 && FlowSupport.getAt(queue, headIndex() + bufferSize + queueSize - 1) == FlowSupport.EMPTY) {
            queueSize--;
            FlowSupport.setAt(queue, headIndex() + bufferSize + queueSize, null);
        }
    }

    /**
     * With the lock held, after a collector moved on from oldIndex. When it was the slowest, the
     * head moves on, waiting emitters that now fit move into the buffer, and their continuations
     * and those of collectors that can now read are returned for resuming.
     */
    public Continuation[] releaseIndex(long oldIndex) {
        if (oldIndex > minSlotIndex) {
            return SlotArrays.EMPTY_RESUMES;
        }
        long head = headIndex();
        long newMin = head + bufferSize;
        if (capacity == 0 && queueSize > 0) {
            newMin++;
        }
        if (slots != null) {
            for (FlowSlot slot : slots) {
                long index = slot == null ? -1 : ((SharedFlowSlot) slot).index;
                if (index >= 0 && index < newMin) {
                    newMin = index;
                }
            }
        }
        if (newMin <= minSlotIndex) {
            return SlotArrays.EMPTY_RESUMES;
        }
        long end = head + bufferSize;
        long queueEnd = end + queueSize;
        int max = nCollectors > 0 ? Math.min(queueSize, capacity - (int) (end - newMin)) : queueSize;
        Continuation[] resumes = SlotArrays.EMPTY_RESUMES;
        if (max > 0) {
            resumes = new Continuation[max];
            int count = 0;
            for (long i = end; i < queueEnd && count < max; i++) {
                Object item = FlowSupport.getAt(queue, i);
                if (item != FlowSupport.EMPTY) {
                    DisposableSlot emitter = (DisposableSlot) item;
                    resumes[count++] = emitter.continuation;
                    FlowSupport.setAt(queue, i, FlowSupport.EMPTY);
                    FlowSupport.setAt(queue, end++, emitter.value);
                }
            }
        }
        if (nCollectors == 0) {
            newMin = end;
        }
        long newStart = Math.max(startIndex, end - Math.min(replay, (int) (end - head)));
        if (capacity == 0 && newStart < queueEnd && FlowSupport.getAt(queue, newStart) == FlowSupport.EMPTY) {
            end++;
            newStart++;
        }
        long newHead = Math.min(newMin, newStart);
        for (long i = head; i < newHead; i++) {
            FlowSupport.setAt(queue, i, null);
        }
        startIndex = newStart;
        minSlotIndex = newMin;
        bufferSize = (int) (end - newHead);
        queueSize = (int) (queueEnd - end);
        cleanUp();
        if (resumes.length > 0 && slots != null) {
            // Collectors waiting for a value that can now read one.
            int count = resumes.length;
            for (FlowSlot s : slots) {
                SharedFlowSlot slot = (SharedFlowSlot) s;
                if (slot != null && slot.cont != null && peek(slot) >= 0) {
                    if (count >= resumes.length) {
                        resumes = Arrays.copyOf(resumes, Math.max(2, 2 * resumes.length));
                    }
                    resumes[count++] = slot.cont;
                    slot.cont = null;
                }
            }
        }
        return resumes;
    }

    /** The index the slot can read now, or -1. */
    private long peek(SharedFlowSlot slot) {
        long index = slot.index;
        if (index < headIndex() + bufferSize) {
            return index;
        }
        return capacity > 0 || index > headIndex() || queueSize == 0 ? -1 : index;
    }

    /** Takes the slot's next value, or EMPTY when there is none yet. */
    private Object take(SharedFlowSlot slot) {
        Continuation[] resumes = SlotArrays.EMPTY_RESUMES;
        Object value = FlowSupport.EMPTY;
        synchronized (this) {
            long index = peek(slot);
            if (index >= 0) {
                Object item = FlowSupport.getAt(queue, index);
                value = item instanceof DisposableSlot ? ((DisposableSlot) item).value : item;
                long oldIndex = slot.index;
                slot.index = index + 1;
                resumes = releaseIndex(oldIndex);
            }
        }
        for (Continuation continuation : resumes) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        return value;
    }

    @Override
    public FlowSlot createSlot() {
        SharedFlowSlot slot = new SharedFlowSlot();
        slot.index = -1; // free
        return slot;
    }

    @Override
    public FlowSlot[] createSlotArray() {
        return new SharedFlowSlot[2];
    }

    /**
     * Collects the flow into the collector until the caller is cancelled; a MergeContinuation
     * keeps its place across suspensions and re-enters here.
     */
    public static Object collect(SharedFlowBuffer flow, SuspendAction collector, Continuation continuation) {
        MergeContinuation c;
        if (continuation instanceof MergeContinuation
                && (((MergeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (MergeContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new MergeContinuation(flow, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            ResultKt.throwOnFailure(c.value);
            if (c.label == 0) {
                c.flow = flow;
                c.collector = collector;
                c.slot = (SharedFlowSlot) flow.allocateSlot();
                c.collectorJob = c.getContext().get(Job.Key);
            }
            while (true) {
                Object value = c.flow.take(c.slot);
                if (value == FlowSupport.EMPTY) {
                    c.label = 1;
                    CancellableContinuationImpl waiter = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(c));
                    waiter.initCancellability();
                    synchronized (c.flow) {
                        if (c.flow.peek(c.slot) < 0) {
                            c.slot.cont = waiter;
                        } else {
                            waiter.resumeWith(Unit.INSTANCE);
                        }
                    }
                    if (waiter.getResult() == suspended) {
                        return suspended;
                    }
                    continue;
                }
                if (c.collectorJob != null) {
                    JobKt.ensureActive(c.collectorJob);
                }
                c.label = 2;
                if (c.collector.accept(value, c) == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable t) {
            if (c.slot != null) {
                c.flow.freeSlot(c.slot);
            }
            throw t;
        }
    }
}
