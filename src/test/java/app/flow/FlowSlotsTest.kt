/*
 * Tests the slot bookkeeping of state and shared flows: how StateCells are allocated, marked
 * pending and reused; how freeing the slowest SharedFlowBuffer slot resumes a queued emitter; how
 * queued emitters are disposed; and what a collector sees from MutableStateFlowImpl updates.
 * Buffer fields such as queue, bufferSize, startIndex and minSlotIndex are set by hand to put the
 * buffer in a chosen state before the call under test.
 */
package app.flow

import kotlin.coroutines.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class FlowSlotsTest {

    @Test
    fun stateCellsAreTakenMarkedAndFreedOnTheirFlow() {
        val flow = StateFlowImpl(0)
        val first = flow.allocateSlot() as StateCell
        val second = flow.allocateSlot() as StateCell
        // accept suspends, so it runs inside runBlocking. Afterwards each allocated cell holds the
        // PENDING marker.
        runBlocking { flow.accept(1) } // a new value is pending for both collectors
        assertSame(FlowSupport.PENDING, StateCell.stateUpdater.get(second))
        flow.freeSlot(first)
        assertEquals(1, flow.nCollectors)
        // Freeing dropped the collector count to 1, and the next allocation reuses the freed cell
        // instead of creating one.
        assertSame(first, flow.allocateSlot()) // the freed cell is taken again
    }

    @Test
    fun freeingTheSlowestCollectorLetsAWaitingEmitterOn() {
        val buffer = SharedFlowBuffer(0, 1).apply { startIndex = 1; minSlotIndex = 2 }
        val slot = buffer.allocateSlot() as SharedFlowSlot
        // The new slot starts at startIndex 1, and minSlotIndex is lowered from 2 to match it.
        assertEquals(listOf(1L, 1L), listOf(slot.index, buffer.minSlotIndex)) // a new collector starts at the oldest value
        val emitter = jobs.CancellableContinuationImpl(1, Continuation<Unit>(EmptyCoroutineContext) {})
        // This sets up one buffered value, "v", at index 1 and one queued emitter at index 2 that
        // waits to add "w".
        buffer.apply { queue = arrayOf(null, "v", DisposableSlot(this, 2, "w", emitter), null); bufferSize = 1; queueSize = 1 }
        buffer.freeSlot(slot)
        // An index of -1 marks the slot as free.
        assertEquals(-1L, slot.index)
        assertTrue(emitter.isCompleted) // its value moved into the buffer, with no collector left to keep it
        assertEquals(listOf(null, null, null, null), buffer.queue.toList())
        // The freed slot is handed out again.
        assertSame(slot, buffer.allocateSlot())
    }

    @Test
    fun disposedEmittersLeaveTheQueue() {
        val buffer = SharedFlowBuffer(0, 1)
        val first = DisposableSlot(buffer, 1, "a", null)
        val last = DisposableSlot(buffer, 2, "b", null)
        // "v" is buffered at index 0, followed by emitters at indexes 1 and 2.
        buffer.apply { queue = arrayOf("v", first, last, null); bufferSize = 1; queueSize = 2 }
        first.dispose()
        assertEquals(2, buffer.queueSize) // the last emitter still waits
        DisposableSlot(buffer, 2, "c", null).dispose() // not the one queued there
        // Disposing the last emitter also trims the already disposed one before it, so the queue
        // empties and both entries become null.
        last.dispose()
        assertEquals(0, buffer.queueSize)
        assertEquals(listOf("v", null, null, null), buffer.queue.toList())
    }

    @Test
    fun stateFlowEmitsItsValueAndEachNewOneUntilCancelled(): Unit = runBlocking {
        val flow = MutableStateFlowImpl("a")
        val seen = mutableListOf<Any?>()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it receives "a"
        // before any update.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            flow.collect(object : kotlinx.coroutines.flow.FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    seen += value
                }
            })
        }
        // The second "b" equals the current value, so the collector sees "b" only once.
        repeat(2) { flow.updateState("b") }
        yield()
        // null is a valid state, and it is emitted and stored like any other value.
        flow.updateState(null)
        yield()
        assertNull(flow.value)
        assertEquals(listOf("a", "b", null), seen)
        job.cancelAndJoin()
        flow.updateState("c")
        yield()
        assertEquals(listOf("a", "b", null), seen)
        // Cancelling the collector freed its slot, so "c" is not seen and the collector count is
        // back to 0.
        assertEquals(0, flow.nCollectors)
    }
}
