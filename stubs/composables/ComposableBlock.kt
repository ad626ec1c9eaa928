// Stand-in for the UI toolkit's composable content function taking a value and a receiver.
package composables

import runtime.ComposeContext

interface ComposableBlock : Function<Any?> {
    fun render(arg: Any?, receiver: Any?, composer: ComposeContext, flags: Int)
}
