// Stand-in for the media player's wake lock manager: the holder of its wake lock.
package mediautil;

import holders.FontLoadHolder;

public class WakeLockHolder {
    public final FontLoadHolder wakeLockHolder;

    public WakeLockHolder(FontLoadHolder wakeLockHolder) {
        this.wakeLockHolder = wakeLockHolder;
    }
}
