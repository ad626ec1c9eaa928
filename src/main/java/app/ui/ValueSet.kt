/*
 * Semantics values kept in insertion order, which is also the order of iteration.
 */
package app.ui

import app.animation.ValueKey

/** A node's semantics values by key. */
class ValueSet : Iterable<Map.Entry<ValueKey<*>, Any?>> {
  val map: MutableMap<ValueKey<*>, Any?> = LinkedHashMap()

  /**
   * Uses containsKey, so a key stored with a null value gives null, while an absent key throws.
   */
  fun require(key: ValueKey<*>): Any? =
    if (map.containsKey(key)) map[key] else throw IllegalStateException("Key not present: $key")

  override fun iterator(): Iterator<Map.Entry<ValueKey<*>, Any?>> = map.entries.iterator()
}
