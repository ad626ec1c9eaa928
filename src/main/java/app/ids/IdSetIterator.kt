/*
 * Reads the live set on each call and takes no snapshot, so adds or removes during a walk change
 * what it returns.
 */
package app.ids

/** Walks an IdSet's items in order. */
class IdSetIterator(private val set: IdSet) : Iterator<Any?> {
  private var index: Int = 0

  override fun hasNext(): Boolean = index < set.size

  override fun next(): Any? {
    if (!hasNext()) throw NoSuchElementException()
    return set.items[index++]
  }
}
