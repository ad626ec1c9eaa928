/*
 * Declares the typed keys for a node's edit-text action and its custom list.
 */
package app.animation

/** Semantics action keys. */
object ActionKeys {
  val editText = ValueKey<LabeledAction>("editText")
  val customList = ValueKey<List<Any?>>("customList")
}
