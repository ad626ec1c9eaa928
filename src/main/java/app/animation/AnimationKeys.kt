/*
 * Declares one typed key per semantics value in a ValueSet. ValueKey does not override equals, so
 * a value is found by the key object itself and never by its name.
 */
package app.animation

/** Semantics value keys: role and label hold the horizontal and vertical AxisRange. */
object AnimationKeys {
  val text = ValueKey<List<Any?>>("text")
  /**
   * ContentFactory.scrollCallback reads role and label back from a previous snapshot as the last
   * horizontal and vertical scroll ranges.
   */
  val role = ValueKey<AxisRange>("role")
  val label = ValueKey<AxisRange>("label")
  val hint = ValueKey<String>("hint")
  val focused = ValueKey<Any?>("focused")
  val selected = ValueKey<Any?>("selected")
  val enabled = ValueKey<Any?>("enabled")
  val checked = ValueKey<Any?>("checked")
  val category = ValueKey<CategoryValue>("category")
  val description = ValueKey<List<Any?>>("description")
  val editableText = ValueKey<Any?>("editableText")
  val secure = ValueKey<Unit>("secure")
  val selection = ValueKey<Any?>("selection")
  val activeFocus = ValueKey<Boolean>("activeFocus")
}
