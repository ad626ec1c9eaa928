/*
 * One mutable Boolean that starts false and has no synchronization of its own.
 */
package app.polling

/** The flag a Poller raises. */
class Flags {
  var flag: Boolean = false
}
