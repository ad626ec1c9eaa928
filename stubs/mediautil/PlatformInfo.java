// Stand-in for the media player's platform info: the device label used in log tags.
package mediautil;

import android.os.Build;

public final class PlatformInfo {
    public static final String label = Build.MANUFACTURER + " " + Build.MODEL;
}
