package app.viewmodel

import java.util.LinkedHashMap

import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass

import records.TimedRecord

/**
 * Stores [InitializerEntry] objects keyed by class, or records keyed by their first timestamp.
 */
class InitializerBuilder(mode: Int) {

    @JvmField
    val initializers: LinkedHashMap<Any?, Any?> = when (mode) {
        1 -> LinkedHashMap()
        // Mode 2 keeps access order, so each read moves a key to the end. Other modes keep
        // insertion order.
        2 -> LinkedHashMap(0, 0.75f, true)
        else -> LinkedHashMap()
    }

    /**
     * Adds [record] under its first timestamp unless that key is already present.
     */
    fun addRecord(record: TimedRecord) {
        val timestamps = record.timestamps
        if (timestamps.size > 0) {
            val first: Long = timestamps[0]
            // A record whose first timestamp is already present is dropped, keeping the earlier
            // one. Records without timestamps are ignored.
            if (!initializers.containsKey(first)) {
                initializers.put(record.timestamps[0], record)
            }
        }
    }

    /**
     * Adds an [InitializerEntry] to the receiver [InitializerBuilder] for the
     * class [clazz].
     */
    fun addInitializer(
        clazz: KClass<*>,
        initializer: Function1<Any?, Any?>,
    ) {
        // Adding the same class twice throws IllegalArgumentException instead of replacing the
        // first entry.
        require(clazz !in initializers) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.java.name}."
        }

        initializers[clazz] = InitializerEntry(clazz, initializer)
    }

    /**
     * Creates an [InitializerFactory] from the stored [InitializerEntry] objects.
     */
    @Suppress("UNCHECKED_CAST")
    fun build(): InitializerFactory {
        // The factory receives entries in map order, which decides which entry matches first.
        return InitializerFactory(*(initializers.values as Collection<InitializerEntry>).toTypedArray())
    }
}
