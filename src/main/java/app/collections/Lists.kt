/*
 * Gives the first element or null, so an empty list and a null first element look the same.
 */
package app.collections

object Lists {
  fun firstOrNull(list: List<*>): Any? = if (list.isEmpty()) null else list[0]
}
