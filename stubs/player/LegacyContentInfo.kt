// Stand-in for the compat content info used before the platform one: holds what it is given.
package player

import android.content.ClipDescription
import android.net.Uri

class LegacyContentInfo(
    @JvmField val contentUri: Uri?,
    @JvmField val description: ClipDescription?,
    @JvmField val linkUri: Uri?,
    @JvmField val kind: Int,
)
