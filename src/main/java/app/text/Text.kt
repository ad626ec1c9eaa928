/*
 * length, get and subSequence come from the wrapped String, so subSequence gives a plain String
 * and not a Text.
 */
package app.text

/** A text value; equal when the characters are. */
data class Text(val text: String) : CharSequence by text {
  override fun toString(): String = text
}
