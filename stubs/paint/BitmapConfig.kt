// Stand-in for the UI toolkit's image bitmap config code.
package paint

class BitmapConfig(@JvmField val value: Int)
