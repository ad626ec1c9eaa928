/*
 * Success delivers a ScopeHolder, and failure delivers the Throwable that ended the load.
 */
package app.callbacks

import app.core.ScopeHolder

/** Told how a font load ended. */
interface Checks {
  fun onLoaded(repo: ScopeHolder)

  fun onFailure(error: Throwable)
}
