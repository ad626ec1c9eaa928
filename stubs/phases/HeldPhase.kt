// Stand-in for the UI toolkit's held phase.
package phases

class HeldPhase(order: Int) : Phase(order)
