package app.dispatch

import java.util.LinkedHashMap

import kotlin.jvm.internal.Lambda

/**
 * A 0-arity lambda: [kind] 0 creates a new [StateHolder] over an empty map,
 * any other kind yields null.
 */
class MapSupplier(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Every call builds a new holder over its own map, so no two results share state.
        0 -> StateHolder(LinkedHashMap<Any?, Any?>())
        else -> null
    }

    companion object {
        @JvmField val mapSupplier: MapSupplier = MapSupplier(0, 0)
        @JvmField val nullSupplier: MapSupplier = MapSupplier(0, 1)
    }
}
