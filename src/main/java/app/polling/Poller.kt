/*
 * Plain state: elapsed starts at 0, and owner is fixed at construction.
 */
package app.polling

import app.core.ScopeHolder

/** elapsed is the milliseconds since the flag was last raised; owner.target holds the Flags to raise. */
class Poller(val owner: ScopeHolder) {
  var elapsed: Long = 0L
}
