/*
 * Adapts a two-argument composable call to one of eight content functions, chosen by kind, and
 * passes them the captured receiver, arg, owner and flags. The first argument is cast to
 * ComposeContext and the second to Number, whose int value is discarded. Every branch returns
 * Unit.
 */
package app.dispatch

import callbacks.CallbackContent

import components.ComponentState

import composables.ComposableBlock

import elements.ElementContent
import elements.ElementState

import itemholders.ItemContentHolder

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import modifiers.Decoration

import routes.Route

import runtime.ChangeFlags
import runtime.ComposeContext

import screens.ScreenContent

import widgets.WidgetConfig
import widgets.WidgetState

/**
 * A 2-arity composable lambda shared by several call sites; [kind] selects
 * which content function is invoked with the captured values.
 */
class SwitchLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
    @JvmField val owner: Function<*>,
    @JvmField val receiver: Any?,
    @JvmField val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Fixes kind to 7, which is handled by the default branch and calls render on owner with arg
     * and receiver.
     */
    constructor(owner: ComposableBlock, arg: Any?, receiver: Any?, flags: Int) :
        this(7, arg, owner, receiver, flags)

    /**
     * Takes kind explicitly, and its parameters arrive in a different order from the one the
     * primary constructor stores.
     */
    constructor(receiver: Any?, arg: Any?, owner: Function<*>, flags: Int, kind: Int) :
        this(kind, arg, owner, receiver, flags)

    /**
     * Branches 0 to 6 OR 1 into flags before calling ChangeFlags.update, while the default branch
     * ORs 1 into update's result. For flags 4, branches 0 to 6 pass update(5) and the default
     * passes update(4) or 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 0 and 1 call provide on the receiver, cast to StateHolder or ItemContentHolder,
        // with owner as the content block.
        0 -> { val composer = p1 as ComposeContext; (p2 as Number).toInt()
            (receiver as StateHolder).provide(arg, owner as ComposableBlock, composer, ChangeFlags.update(flags or 1))
            Unit
        }
        1 -> { val composer = p1 as ComposeContext; (p2 as Number).toInt()
            (receiver as ItemContentHolder).provide(arg, owner as ComposableBlock, composer, ChangeFlags.update(flags or 1))
            Unit
        }
        2 -> { val composer = p1 as ComposeContext; (p2 as Number).toInt()
            com.bumptech.glide.c_2.b(receiver as WidgetState, arg as WidgetConfig, owner as ComposableBlock, composer, ChangeFlags.update(flags or 1))
            Unit
        }
        3 -> { val composer = p1 as ComposeContext; (p2 as Number).toInt()
            com.bumptech.glide.e_2.i(receiver as ComponentState, arg as Decoration, owner as Function3<Any?, Any?, Any?, Any?>, composer, ChangeFlags.update(flags or 1))
            Unit
        }
        4 -> { val composer = p1 as ComposeContext; (p2 as Number).toInt()
            ElementContent.render(receiver as ElementState, arg as Decoration, owner as Function2<Any?, Any?, Any?>, composer, ChangeFlags.update(flags or 1))
            Unit
        }
        5 -> { val composer = p1 as ComposeContext; (p2 as Number).toInt()
            CallbackContent.render(receiver as Function1<Any?, Unit>, arg as Decoration, owner as Function1<Any?, Unit>, composer, ChangeFlags.update(flags or 1))
            Unit
        }
        6 -> { val composer = p1 as ComposeContext; (p2 as Number).toInt()
            // Kind 6 needs arg to be a StateEntry and receiver to be a Route. Either wrong type
            // throws ClassCastException before rendering.
            ScreenContent.render(receiver as Route, arg as StateEntry, owner as ComposableBlock, composer, ChangeFlags.update(flags or 1))
            Unit
        }
        else -> { val composer = p1 as ComposeContext; (p2 as Number).toInt()
            (owner as ComposableBlock).render(arg, receiver, composer, ChangeFlags.update(flags) or 1)
            Unit
        }
    }
}
