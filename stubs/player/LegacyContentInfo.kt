// Stand-in for the compat content info used before the platform one.
package player

import android.content.ClipDescription
import android.net.Uri

class LegacyContentInfo(
    contentUri: Uri?,
    description: ClipDescription?,
    linkUri: Uri?,
    kind: Int,
)
