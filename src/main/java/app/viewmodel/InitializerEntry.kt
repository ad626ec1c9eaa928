package app.viewmodel

import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass

/**
 * Used to store the initializer of a given [clazz].
 */
class InitializerEntry(
    @JvmField val clazz: KClass<*>,
    @JvmField val initializer: Function1<Any?, Any?>,
)
