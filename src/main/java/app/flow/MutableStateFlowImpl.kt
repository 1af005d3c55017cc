package app.flow

import jobs.CancellableContinuationImpl
import jobs.JobKey
import jobs.JobSupport
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import slots.FlowSlot
import slots.SlotOwner
import flows.MutableStateFlow
import flows.NullSurrogate
import flows.StateFlow

class MutableStateFlowImpl(initialState: Any?) : SlotOwner(), MutableStateFlow, StateFlow {

    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    @Volatile
    private var _state: Any? = initialState

    override val value: Any?
        get() {
            val state = stateUpdater.get(this)
            return if (state === NullSurrogate.NULL) null else state
        }

    override suspend fun emit(value: Any?) {
        updateState(value)
    }

    fun updateState(value: Any?) {
        // a null value is stored as NullSurrogate.NULL
        val newState = value ?: NullSurrogate.NULL
        var curSequence: Int
        var slots: Array<FlowSlot?>?
        synchronized(this) {
            if (stateUpdater.get(this) == newState) return // Don't do anything if value is not changing
            stateUpdater.set(this, newState)
            curSequence = sequence
            if (curSequence and 1 != 0) { // update is in progress
                sequence = curSequence + 2 // keep it odd, so the running update loops once more
                return
            }
            curSequence++ // make it odd
            sequence = curSequence
            slots = this.slots // read current reference to collectors under lock
        }
        while (true) {
            // mark every collector slot as pending and resume a collector that is waiting
            @Suppress("UNCHECKED_CAST")
            val collectorSlots = slots as Array<StateCell?>?
            if (collectorSlots != null) {
                for (slot in collectorSlots) {
                    if (slot != null) {
                        val slotUpdater = StateCell.stateUpdater
                        while (true) {
                            val slotState = slotUpdater.get(slot) ?: break
                            if (slotState === FlowSupport.PENDING) break
                            if (slotState === FlowSupport.ALLOCATED) {
                                if (slotUpdater.compareAndSet(slot, slotState, FlowSupport.PENDING)) break
                                continue
                            }
                            if (slotUpdater.compareAndSet(slot, slotState, FlowSupport.ALLOCATED)) {
                                (slotState as CancellableContinuationImpl).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                val latestSequence = sequence
                if (latestSequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return
                }
                // reread everything for the next loop under the lock
                slots = this.slots
                curSequence = latestSequence
            }
        }
    }

    override fun createSlot(): FlowSlot = StateCell()

    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(): Array<FlowSlot?> = arrayOfNulls<StateCell>(2) as Array<FlowSlot?>

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot() as StateCell
        try {
            val job = coroutineContext[JobKey.KEY]
            var oldState: Any? = null // Don't conflate first emitted value
            while (true) {
                val newState = stateUpdater.get(this)
                // stop when the collecting job is no longer active
                if (job != null && !job.isActive) {
                    throw (job as JobSupport).getCancellationException()
                }
                // emit value
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullSurrogate.NULL) null else newState)
                    oldState = newState
                }
                // await for the next value unless one is already pending
                if (StateCell.stateUpdater.getAndSet(slot, FlowSupport.ALLOCATED)!! !== FlowSupport.PENDING) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                        val cancellable = CancellableContinuationImpl(1, continuation.intercepted())
                        cancellable.initCancellability()
                        if (!StateCell.stateUpdater.compareAndSet(slot, FlowSupport.ALLOCATED, cancellable)) {
                            cancellable.resume(Unit)
                        }
                        cancellable.resultOrSuspended()
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<MutableStateFlowImpl, Any> =
            AtomicReferenceFieldUpdater.newUpdater(MutableStateFlowImpl::class.java, Any::class.java, "_state")
    }

}
