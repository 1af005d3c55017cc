// Stand-ins for kotlinx.coroutines' FlowCollector, StateFlow and MutableStateFlow under other names.
package c4

/** A flow collector: a(value) emits. */
interface c_2 {
    suspend fun a(value: Any?)
}

/** A state flow: its value; o(collector) collects it. */
interface b_2 {
    val value: Any?

    suspend fun o(collector: c_2): Nothing
}

/** A mutable state flow: a(value) sets it. */
interface k_2 : b_2, c_2
