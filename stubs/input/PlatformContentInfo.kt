// Stand-in for the input library's platform content info: holds the content and link URIs and the description.
package input

import android.content.ClipDescription
import android.net.Uri

class PlatformContentInfo(
    @JvmField val contentUri: Uri?,
    @JvmField val description: ClipDescription?,
    @JvmField val linkUri: Uri?,
)
