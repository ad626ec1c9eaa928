// Stand-in for the futures library's base future: a value set once by compare-and-set, and a count of completions.
package futures

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class BaseFuture {
    @Volatile
    @JvmField
    var value: Any? = null

    @JvmField
    var completions: Int = 0

    class Atomic {
        private val updater = AtomicReferenceFieldUpdater.newUpdater(BaseFuture::class.java, Any::class.java, "value")

        fun casValue(future: BaseFuture, expect: Any?, update: Any?): Boolean = updater.compareAndSet(future, expect, update)
    }

    companion object {
        @JvmField
        val atomic = Atomic()

        @JvmStatic
        fun complete(future: BaseFuture) {
            // Only counts the call; the library's completion also releases waiters and runs
            // listeners.
            synchronized(future) { future.completions++ }
        }
    }
}
