// Stand-in for the UI toolkit's mutable state: an atomically swapped value.
package flow

import java.util.concurrent.atomic.AtomicReference

class MutableState(initial: Any?) {
    /**
     * Not snapshot-backed like the toolkit's state, so reads and writes go unobserved.
     */
    private val ref = AtomicReference(initial)

    fun getValue(): Any? = ref.get()

    fun compareAndSet(expected: Any?, value: Any?): Boolean = ref.compareAndSet(expected, value)
}
