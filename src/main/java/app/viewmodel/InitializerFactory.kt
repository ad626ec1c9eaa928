/*
 * Acts as a view-model factory: it looks up the initializer registered for the requested class and
 * invokes it with the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.p1_2
import androidx.lifecycle.s1_2

import errors.Messages

import java.util.Arrays

/**
 * Creates view models with the initializer registered for their class.
 */
class InitializerFactory(
    @JvmField vararg val initializers: InitializerEntry,
) : s1_2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T : p1_2> create(
        clazz: Class<T>,
        extras: Extras,
    ): T {
        val findKey = clazz.kotlin
        val entries = Arrays.copyOf(initializers, initializers.size)

        // The first entry with an equal class wins, so later duplicates in the array are never
        // used.
        val entry = entries.firstOrNull { it.clazz == findKey }
        val model = if (entry != null) entry.initializer.invoke(extras) as p1_2? else null
        if (model != null) {
            return model as T
        }
        Messages.fail(findKey.java.name, "No initializer set for given class ")
        return null as T
    }
}
