// Stand-ins for kotlinx.coroutines' StateFlow and MutableStateFlow with only the members MutableStateFlowImpl has.
package flows

import kotlinx.coroutines.flow.FlowCollector

/** A state flow: its value; collect(collector) collects it. */
interface StateFlow {
    val value: Any?

    suspend fun collect(collector: FlowCollector<Any?>): Nothing
}

/** A mutable state flow: emit(value) sets it. */
interface MutableStateFlow : StateFlow, FlowCollector<Any?>
