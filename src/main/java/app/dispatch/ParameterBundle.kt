/*
 * Keeps restored values as lists per key and hands them out one at a time through take, while
 * register queues value providers under non-blank keys. build invokes the queued providers, checks
 * each non-null result with the predicate in function, and merges the results over the leftover
 * values, returning null on the first rejected result.
 */
package app.dispatch

import errors.Checks

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import unnamed.Failures

/**
 * Holds restored values per key and the value providers registered per key.
 */
class ParameterBundle(
    values: Map<String, List<Any?>>?,
    function: Function1<*, *>,
) : StateRegistry {

    @JvmField val function: Lambda<*> = function as Lambda<*>
    /**
     * Copied so that take can shrink entries without touching the caller's map; a null argument
     * starts the map empty.
     */
    @JvmField val values: LinkedHashMap<String, List<Any?>> =
        values?.let { LinkedHashMap(it) } ?: LinkedHashMap()
    @JvmField val pending: LinkedHashMap<String, MutableList<Function0<Any?>>> = LinkedHashMap()

    /**
     * The predicate's result is cast to Boolean, so a non-Boolean result throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun matches(value: Any?): Boolean {
        return (function as Function1<Any?, Any?>).invoke(value) as Boolean
    }

    /**
     * The key is removed first, so a missing, empty or one-element list leaves no entry. For [a,
     * b, c] this returns a and stores [b, c] back as a sublist view.
     */
    override fun take(key: String): Any? {
        val existing = values.remove(key)
        return if (existing == null || existing.isEmpty()) {
            null
        } else {
            if (existing.size > 1) {
                values[key] = existing.subList(1, existing.size)
            }
            existing.get(0)
        }
    }

    fun build(): Map<String, Any?>? {
        val map = LinkedHashMap<String, Any?>(values)
        // Pending keys override leftover values with the same name. A lone provider returning null
        // keeps the leftover value. With several providers, null becomes a list element, so
        // providers giving x and null store [x, null].
        for ((key, providers) in pending) {
            if (providers.size == 1) {
                val item = providers.get(0).invoke()
                if (item != null) {
                    if (matches(item)) {
                        map.set(key, listOf(item))
                    } else {
                        Failures.raise(com.bumptech.glide.c_2.w(item))
                        return null
                    }
                }
            } else {
                val collected = ArrayList<Any?>(providers.size)
                for (i in 0 until providers.size) {
                    val item = providers.get(i).invoke()
                    if (item == null) {
                        collected.add(null)
                    } else if (matches(item)) {
                        collected.add(item)
                    } else {
                        Failures.raise(com.bumptech.glide.c_2.w(item))
                        return null
                    }
                }
                map.set(key, collected)
            }
        }
        return map
    }

    // The key is accepted once it contains a character that is not whitespace.
    override fun register(init: Function0<Any?>, key: String): RegistryEntry? {
        // The scan stops at the first non-whitespace character, so "  a" is accepted at index 2.
        // Repeated registrations for one key are appended in order.
        for (i in 0 until key.length) {
            if (!key[i].isWhitespace()) {
                val list = pending.get(key) ?: run {
                    val fresh = ArrayList<Function0<Any?>>()
                    pending.set(key, fresh)
                    fresh
                }
                list.add(init)
                return RegistryEntryHandle(this, key, init)
            }
        }
        Checks.fail("Registered key is empty or blank")
        return null
    }
}
