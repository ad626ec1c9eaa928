package app.viewmodel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e_2

/**
 * Used to store the initializer of a given [clazz].
 */
class InitializerEntry(
    @JvmField val clazz: e_2,
    @JvmField val initializer: Function1<Any?, Any?>,
)
