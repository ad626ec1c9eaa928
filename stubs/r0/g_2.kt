// Stand-in for a frame clock: lock, awaiters and their counter.
package r0

class g_2 {
    val u = Any()
    val w = ArrayList<Any?>()
    val y = java.util.concurrent.atomic.AtomicInteger()
}
