// Stand-in for the UI toolkit's callback-driven content call.
package callbacks

import kotlin.jvm.functions.Function1
import modifiers.Decoration
import runtime.ComposeContext

object CallbackContent {
    // The arguments of the last render call, as given.
    @JvmField var lastCall: Array<Any?>? = null

    @JvmStatic
    fun render(callback: Function1<Any?, Unit>, decoration: Decoration, content: Function1<Any?, Unit>, composer: ComposeContext, flags: Int) {
        lastCall = arrayOf(callback, decoration, content, composer, flags)
    }
}
