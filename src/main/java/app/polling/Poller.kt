package app.polling

import app.core.ScopeHolder

/** Counts elapsed milliseconds; owner.target holds the Flags it raises once a span has passed. */
class Poller(val owner: ScopeHolder) {
  var elapsed: Long = 0L
}
