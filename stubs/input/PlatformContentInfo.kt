// Stand-in for the input library's platform content info, made from the content and link URIs and the description.
package input

import android.content.ClipDescription
import android.net.Uri

class PlatformContentInfo(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?)
