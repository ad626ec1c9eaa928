// Stand-in for the media player's DRM scheme ids.
package drm

import java.util.UUID

object SchemeIds {
    @JvmField
    val defaultUuid: UUID = UUID(0L, 0L)
}
