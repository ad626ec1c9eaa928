/*
 * A handle that removes its own provider from the registry's pending map when unregistered.
 */
package app.dispatch

// The entry ParameterBundle.register hands back for one provider under one key.
class RegistryEntryHandle(
    @JvmField val registry: ParameterBundle,
    @JvmField val key: String,
    @JvmField val provider: Function0<Any?>,
) : RegistryEntry {
    override fun unregister() {
        // A key that was already dropped returns here, so a second unregister changes nothing.
        val providers = registry.pending[key] ?: return
        providers.remove(provider)
        // A key whose last provider is gone is dropped.
        if (providers.isEmpty()) {
            // Drops the key so that no empty provider list stays behind.
            registry.pending.remove(key)
        }
    }
}
