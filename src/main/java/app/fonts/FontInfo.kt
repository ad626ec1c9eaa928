package app.fonts

import android.net.Uri

/** A font the provider returned: status 0 is OK, location is the font file. */
class FontInfo(val status: Int, val location: Uri)
