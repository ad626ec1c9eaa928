// Stand-in for the UI toolkit's blend modes: codes 0..11 follow the platform Porter-Duff order.
package paint

import android.graphics.PorterDuff

object BlendModes {
    /**
     * Codes above 11 index PorterDuff.Mode directly here, so 12 gives DARKEN, while Compose maps
     * its code 12 (Plus) to ADD.
     */
    @JvmStatic fun toPorterDuff(mode: Int): PorterDuff.Mode = PorterDuff.Mode.values()[mode]
}
