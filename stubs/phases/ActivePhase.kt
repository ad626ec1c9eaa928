// Stand-in for the UI toolkit's active phase.
package phases

class ActivePhase(order: Int) : Phase(order)
