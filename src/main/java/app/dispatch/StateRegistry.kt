package app.dispatch

/**
 * A registry of saveable values: restored values are taken out per key, and providers registered
 * per key supply the values to save.
 */
interface StateRegistry {
    // Whether the value can be saved by this registry.
    fun matches(value: Any?): Boolean

    // The next restored value under the key, or null.
    fun take(key: String): Any?

    // Adds a provider of the value to save under the key.
    fun register(init: Function0<Any?>, key: String): RegistryEntry?
}
