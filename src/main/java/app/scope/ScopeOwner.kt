/*
 * A single-method interface, so a lambda can act as the scope.
 */
package app.scope

import app.steps.Step

/** A scope that launches steps. */
fun interface ScopeOwner {
  fun launch(step: Step)
}
