/*
 * Provides two shared stateless two-argument lambdas as companion singletons. sizeLambda ignores
 * both sizes and returns a spring spec built from 400f, a 1x1 threshold size and 1. exitLambda
 * returns true only when both phases are PostExit; for example, the pair (PostExit, PostExit)
 * gives true, and any differing pair gives false.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import motion.TransitionDefaults
import support.Checks
import units.DpOffsetValue

class TransitionLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
  companion object {
    @JvmField val sizeLambda = TransitionLambda(2, 0)
    @JvmField val exitLambda = TransitionLambda(2, 1)
  }

  override fun invoke(first: Any?, second: Any?): Any? =
    when (kind) {
      // Spring spec used for size changes
      0 -> {
        val initialSize = (first as DpOffsetValue).packed
        val targetSize = (second as DpOffsetValue).packed
        // The threshold is packed by Checks.sizeOf and wrapped as a DpOffsetValue for the spec.
        val threshold = Checks.sizeOf(1, 1)
        TransitionDefaults.springSpec(400f, DpOffsetValue(threshold), 1)
      }
      // True only while staying in the exited state
      else -> {
        val initial = first as EnterExitPhase?
        val target = second as EnterExitPhase?
        initial == target && target == EnterExitPhase.PostExit
      }
    }
}
