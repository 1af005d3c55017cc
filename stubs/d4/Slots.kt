// Stand-ins for kotlinx.coroutines' AbstractSharedFlow and AbstractSharedFlowSlot under other names: the slots classes.
package d4

typealias b_2 = slots.SlotOwner
typealias d_2 = slots.FlowSlot
