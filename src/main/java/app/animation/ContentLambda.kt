/*
 * Stores the arguments of one composable call so the call can be re-run. invoke ignores its
 * integer argument and forwards the stored fields, the composer and ComposeFlags.update(1572871)
 * to a_2.c, then returns Unit.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import modifiers.ModifierChain
import runtime.ComposeContext
import runtime.ComposeFlags

class ContentLambda(
  @JvmField val visible: Boolean,
  @JvmField val modifier: ModifierChain,
  @JvmField val enter: EnterSpec,
  @JvmField val exit: ExitSpec,
  @JvmField val label: String,
  @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
  flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?): Any? {
    val composer = first as ComposeContext?
    (second as Number).toInt()
    val changedFlags = ComposeFlags.update(1572871)
    androidx.compose.animation.a_2.c(visible, modifier, enter, exit, label, content, composer, changedFlags)
    return Unit
  }
}
