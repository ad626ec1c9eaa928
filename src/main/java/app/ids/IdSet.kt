/*
 * A small array-backed set with linear lookup by equals, null included. Capacity 0 works, because
 * the first add grows the array.
 */
package app.ids

/** An insertion-ordered set of ids kept in items[0 until size]. */
class IdSet(capacity: Int) {
  @JvmField var items: Array<Any?> = arrayOfNulls(capacity)
  @JvmField var size: Int = 0

  /** Adds id, returning false when it is already present. */
  fun add(id: Any?): Boolean {
    if (indexOf(id) >= 0) return false
    // Doubles the capacity, to at least 4: 0 becomes 4, then 8, then 16.
    if (size == items.size) items = items.copyOf(maxOf(4, size * 2))
    items[size++] = id
    return true
  }

  fun remove(id: Any?): Boolean {
    val index = indexOf(id)
    if (index < 0) return false
    // Shifts the tail left to keep order. Removing b from [a, b, c] copies c over b, and the old
    // last slot is then nulled so no stale reference stays.
    System.arraycopy(items, index + 1, items, index, size - index - 1)
    items[--size] = null
    return true
  }

  private fun indexOf(id: Any?): Int {
    for (index in 0 until size) if (items[index] == id) return index
    return -1
  }
}
