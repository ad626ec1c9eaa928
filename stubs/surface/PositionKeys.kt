// Stand-in for the UI toolkit's modifier-local keys: the positioned-callback key.
package surface

object PositionKeys {
    @JvmField val callbackKey = Any()
}
