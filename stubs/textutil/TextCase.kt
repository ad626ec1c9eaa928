// Stand-in for the media player's locale-independent upper-casing.
package textutil

import java.util.Locale

object TextCase {
    @JvmStatic
    fun upper(text: String?): String? = text?.uppercase(Locale.US)
}
