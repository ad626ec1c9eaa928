// Stand-in for the UI toolkit's done phase.
package phases

class DonePhase(order: Int) : Phase(order)
