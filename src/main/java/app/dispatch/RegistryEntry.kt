package app.dispatch

// A provider registered in a StateRegistry.
interface RegistryEntry {
    // Removes the provider, so its value is no longer saved.
    fun unregister()
}
