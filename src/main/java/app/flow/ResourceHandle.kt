/*
 * A fun interface with a single close, so a lambda can be the handle.
 */
package app.flow

fun interface ResourceHandle {
  fun close()
}
