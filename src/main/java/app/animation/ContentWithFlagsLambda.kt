/*
 * Stores a transition scope and the call arguments so the composable call can be replayed. invoke
 * ignores its integer argument and passes changed, with its low bit forced on, through
 * ComposeFlags.update; for example, changed 6 becomes 7. defaultFlags is forwarded unchanged to
 * a_2.b.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import modifiers.ModifierChain
import runtime.ComposeContext
import runtime.ComposeFlags
import scopes.LinearScope

class ContentWithFlagsLambda(
  @JvmField val transition: LinearScope,
  @JvmField val visible: Boolean,
  @JvmField val modifier: ModifierChain,
  @JvmField val enter: EnterSpec,
  @JvmField val exit: ExitSpec,
  @JvmField val label: String,
  @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
  @JvmField val changed: Int,
  @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?): Any? {
    val composer = first as ComposeContext?
    (second as Number).toInt()
    val changedFlags = ComposeFlags.update(changed or 1)
    androidx.compose.animation.a_2.b(transition, visible, modifier, enter, exit, label, content, composer, changedFlags, defaultFlags)
    return Unit
  }
}
