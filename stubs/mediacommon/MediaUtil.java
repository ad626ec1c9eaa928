// Stand-in for the media player's utilities: the device name.
package mediacommon;

import android.os.Build;

public final class MediaUtil {
    public static final String deviceName = Build.DEVICE;
}
