/*
 * Holds one HashMap from key to StateHolder. It starts empty, and any key, null included, may be
 * used.
 */
package app.animation

import runtime.StateHolder

/** The animated values of a transition: one state holder per key, holding the key's current value. */
class AnimatedValues {
  @JvmField val states = HashMap<Any?, StateHolder>()
}
