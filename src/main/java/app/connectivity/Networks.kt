/*
 * Wraps nullable NetworkCapabilities. The constructor is private, so wrap is the only way to build
 * one, and wrap accepts null for no active network.
 */
package app.connectivity

import android.net.NetworkCapabilities

/** Network state as handed to callers: the capabilities, or null when no network is active. */
class Networks private constructor(val capabilities: NetworkCapabilities?) {
  companion object {
    @JvmStatic
    fun wrap(capabilities: NetworkCapabilities?): Networks = Networks(capabilities)
  }
}
