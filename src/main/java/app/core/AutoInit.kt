/*
 * Pairs a target with a fixed on/off flag, which isEnabled only reads back.
 */
package app.core

/** Auto-init switch for its target. */
class AutoInit(val target: Any?, private val enabled: Boolean) {
  fun isEnabled(): Boolean = enabled
}
