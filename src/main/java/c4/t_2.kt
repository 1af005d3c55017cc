package c4

import Z3.T_2
import Z3.c0_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class t_2(initialState: Any?) : d4.b_2(), k_2, b_2 {

    @JvmField
    var q = 0 // serializes updates, value update is in process when sequence is odd

    @Volatile
    private var _state: Any? = initialState

    override val value: Any?
        get() {
            val state = r.get(this)
            return if (state === d4.c_2.b) null else state
        }

    override suspend fun a(value: Any?) {
        f(value)
    }

    fun f(value: Any?) {
        // a null value is stored as d4.c_2.b
        val newState = value ?: d4.c_2.b
        var sequence: Int
        var slots: Array<d4.d_2?>?
        synchronized(this) {
            if (r.get(this) == newState) return // Don't do anything if value is not changing
            r.set(this, newState)
            sequence = q
            if (sequence and 1 != 0) { // update is in progress
                q = sequence + 2 // keep it odd, so the running update loops once more
                return
            }
            sequence++ // make it odd
            q = sequence
            slots = n // read current reference to collectors under lock
        }
        while (true) {
            // mark every collector slot as pending and resume a collector that is waiting
            @Suppress("UNCHECKED_CAST")
            val collectorSlots = slots as Array<u_2?>?
            if (collectorSlots != null) {
                for (slot in collectorSlots) {
                    if (slot != null) {
                        val slotUpdater = u_2.a
                        while (true) {
                            val slotState = slotUpdater.get(slot) ?: break
                            if (slotState === p_2.c) break
                            if (slotState === p_2.b) {
                                if (slotUpdater.compareAndSet(slot, slotState, p_2.c)) break
                                continue
                            }
                            if (slotUpdater.compareAndSet(slot, slotState, p_2.b)) {
                                (slotState as Z3.f_2).i(Unit)
                                break
                            }
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                val currentSequence = q
                if (currentSequence == sequence) { // nothing changed, we are done
                    q = sequence + 1 // make sequence even again
                    return
                }
                // reread everything for the next loop under the lock
                slots = n
                sequence = currentSequence
            }
        }
    }

    override fun c(): d4.d_2 = u_2()

    @Suppress("UNCHECKED_CAST")
    override fun d(): Array<d4.d_2?> = arrayOfNulls<u_2>(2) as Array<d4.d_2?>

    override suspend fun o(collector: c_2): Nothing {
        val slot = b() as u_2
        try {
            val job = coroutineContext[Z3.u_2.o] as T_2?
            var oldState: Any? = null // Don't conflate first emitted value
            while (true) {
                val newState = r.get(this)
                // stop when the collecting job is no longer active
                if (job != null && !job.a()) {
                    throw (job as c0_2).w()
                }
                // emit value
                if (oldState == null || oldState != newState) {
                    collector.a(if (newState === d4.c_2.b) null else newState)
                    oldState = newState
                }
                // await for the next value unless one is already pending
                if (u_2.a.getAndSet(slot, p_2.b)!! !== p_2.c) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                        val cancellable = Z3.f_2(1, continuation.intercepted())
                        cancellable.u()
                        if (!u_2.a.compareAndSet(slot, p_2.b, cancellable)) {
                            cancellable.i(Unit)
                        }
                        cancellable.t()
                    }
                }
            }
        } finally {
            e(slot)
        }
    }

    companion object {
        @JvmField
        val r: AtomicReferenceFieldUpdater<t_2, Any> =
            AtomicReferenceFieldUpdater.newUpdater(t_2::class.java, Any::class.java, "_state")
    }

}
