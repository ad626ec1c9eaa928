// Stand-in for the UI toolkit's image bitmap: wraps the platform bitmap.
package paint

import android.graphics.Bitmap

class HostImage(@JvmField val bitmap: Bitmap)
