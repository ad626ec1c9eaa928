/*
 * A typed key compared by identity, whose toString gives its name for messages.
 */
package app.animation

/** The key of one semantics value. */
class ValueKey<T>(val name: String) {
  override fun toString(): String = name
}
