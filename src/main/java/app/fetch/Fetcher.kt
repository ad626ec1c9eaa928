/*
 * A fun interface, so a lambda can serve as a Fetcher.
 */
package app.fetch

import app.dispatch.ErrorLogger

/** Fetches the item with the given id (-1 for all), reporting failures to the logger. */
fun interface Fetcher {
  fun fetch(id: Int, logger: ErrorLogger)
}
