/*
 * A fun interface with a single no-argument refresh, so a lambda can implement it.
 */
package app.refresh

fun interface Refresher {
  fun refresh()
}
