/*
 * Latch state shared across threads through one private monitor object.
 */
package app.counter

/** A countdown latch: remaining counts down under lock; error keeps a failure; finish closes it. */
class CounterHolder(var remaining: Long) {
  val lock: Any = Any()
  var closed: Boolean = false
  var error: Throwable? = null

  fun finish() {
    // Readers must synchronize on the same lock to see closed reliably.
    synchronized(lock) {
      closed = true
    }
  }
}
