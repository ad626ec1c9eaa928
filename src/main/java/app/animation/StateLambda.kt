/*
 * Computes derived values for one TransitionModel, chosen by kind. Kind 0 reports whether the
 * transition rests in PostExit. Any other kind returns the total duration in nanoseconds: the
 * largest value among the direct animations' durations and the children's totalDuration values.
 * Empty lists give 0.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import motion.ChildAnimation
import motion.TransitionModel

class StateLambda(@JvmField val transition: TransitionModel, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? =
    when (kind) {
      // Whether both current and target state are the exited state
      0 -> {
        val current = transition.currentState()
        val exited = EnterExitPhase.PostExit
        current == exited && transition.targetState.value == exited
      }
      // Longest duration among the animations and child transitions
      else -> {
        val animations = transition.animations
        val animationCount = animations.size
        var longest = 0L
        for (index in 0 until animationCount) {
          longest = Math.max(longest, (animations[index] as ChildAnimation).animation().durationNanos)
        }
        val children = transition.children
        val childCount = children.size
        for (index in 0 until childCount) {
          // Children contribute their own totalDuration state, so nested transitions count through
          // each child's value rather than by walking further down here.
          longest = Math.max(longest, ((children[index] as TransitionModel).totalDuration.value as Number).toLong())
        }
        longest
      }
    }
}
