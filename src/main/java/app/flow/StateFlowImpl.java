/*
 * Keeps one current value under the object's lock and lets any number of collectors follow it,
 * each through its own StateCell. accept stores a changed value and walks the cells: a cell
 * holding a parked waiter goes back to ALLOCATED and is resumed, and an ALLOCATED cell becomes
 * PENDING. invoke emits the current value and then swaps its cell to ALLOCATED. If the cell was
 * not PENDING, it parks a waiter there and suspends, so a value set between the emit and the park
 * is not lost.
 */
package app.flow;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import jobs.CancellableContinuationImpl;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import slots.FlowSlot;
import slots.SlotOwner;

/** A state flow: one current value; each collector holds a StateCell and sees every new value. */
public final class StateFlowImpl extends SlotOwner implements FlowStage {
    private Object state;

    public StateFlowImpl(Object initialValue) {
        this.state = initialValue;
    }

    @Override
    public synchronized Object getValue() {
        return state;
    }

    /** Sets the value; collectors waiting for a change are woken, the others marked pending. */
    @Override
    public Object accept(Object value, Continuation continuation) {
        FlowSlot[] cells;
        synchronized (this) {
            // Values equal by equals, including two nulls, change nothing and wake no collector.
            if (Objects.equals(state, value)) {
                return Unit.INSTANCE;
            }
            state = value;
            // The slot array is read under the lock, but the cells are updated after the lock is
            // released, by compare-and-set.
            cells = slots;
        }
        if (cells != null) {
            for (FlowSlot cell : cells) {
                if (cell != null) {
                    makePending((StateCell) cell);
                }
            }
        }
        return Unit.INSTANCE;
    }

    private static void makePending(StateCell cell) {
        AtomicReferenceFieldUpdater updater = StateCell.stateUpdater;
        while (true) {
            Object cellState = updater.get(cell);
            // Null means the cell is free. PENDING already marks an unseen value, so setting it
            // again would add nothing.
            if (cellState == null || cellState == FlowSupport.PENDING) {
                return;
            }
            if (cellState == FlowSupport.ALLOCATED) {
                // A failed compare-and-set means the collector changed the cell meanwhile, so the
                // loop rereads it.
                if (updater.compareAndSet(cell, cellState, FlowSupport.PENDING)) {
                    return;
                }
            } else if (updater.compareAndSet(cell, cellState, FlowSupport.ALLOCATED)) {
                ((CancellableContinuationImpl) cellState).resumeWith(Unit.INSTANCE);
                return;
            }
        }
    }

    /**
     * Collects: emits the current value and then each new one until the caller is cancelled. A
     * CombineContinuation keeps its place across suspensions and re-enters here.
     */
    @Override
    public Object invoke(SuspendAction collector, Continuation continuation) {
        CombineContinuation c;
        if (continuation instanceof CombineContinuation
                && (((CombineContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (CombineContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CombineContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            ResultKt.throwOnFailure(c.value);
            if (c.label == 0) {
                c.flow = this;
                c.collector = collector;
                c.oldValue = FlowSupport.EMPTY; // nothing emitted yet
                c.slot = (StateCell) allocateSlot();
                c.collectorJob = c.getContext().get(Job.Key);
            }
            // Resuming with label 1 means the value was just emitted, so the first pass skips
            // straight to waiting.
            boolean emitted = c.label == 1;
            while (true) {
                if (!emitted) {
                    Object value = getValue();
                    if (c.collectorJob != null) {
                        JobKt.ensureActive(c.collectorJob);
                    }
                    // EMPTY forces the first emit, and later values equal to the last one emitted
                    // are skipped. For example, if the value goes from 1 to 2 and back to 1 before
                    // the collector wakes, it reads 1 and emits nothing.
                    if (c.oldValue == FlowSupport.EMPTY || !Objects.equals(c.oldValue, value)) {
                        c.oldValue = value;
                        c.label = 1;
                        if (c.collector.accept(value, c) == suspended) {
                            return suspended;
                        }
                    }
                }
                emitted = false;
                // Waits unless a new value is already pending.
                if (StateCell.stateUpdater.getAndSet(c.slot, FlowSupport.ALLOCATED) != FlowSupport.PENDING) {
                    c.label = 2;
                    CancellableContinuationImpl waiter = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(c));
                    waiter.initCancellability();
                    // If accept set the cell to PENDING after the getAndSet above, this
                    // compare-and-set fails and the waiter resumes at once instead of suspending.
                    if (!StateCell.stateUpdater.compareAndSet(c.slot, FlowSupport.ALLOCATED, waiter)) {
                        waiter.resumeWith(Unit.INSTANCE);
                    }
                    if (waiter.getResult() == suspended) {
                        return suspended;
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure, including cancellation raised by ensureActive, frees the cell so the
            // slot can be allocated again.
            if (c.slot != null) {
                freeSlot(c.slot);
            }
            throw t;
        }
    }

    @Override
    public FlowSlot createSlot() {
        return new StateCell();
    }

    @Override
    public FlowSlot[] createSlotArray() {
        return new StateCell[2];
    }
}
