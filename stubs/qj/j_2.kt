// Stand-in for the sequence builder.
package qj

object j_2 {
    fun P(seed: Any?, next: (Any?) -> Any?): Sequence<Any> = generateSequence(seed) { next(it) }
}
