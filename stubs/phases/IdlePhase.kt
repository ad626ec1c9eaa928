// Stand-in for the UI toolkit's idle phase: one shared instance.
package phases

class IdlePhase private constructor() : Phase(0) {
    companion object {
        @JvmField
        val idle = IdlePhase()
    }
}
