// Stand-in for the UI toolkit's phase: phases compare by order.
package phases

abstract class Phase(@JvmField val order: Int)
