// Stand-in for the media player's network type refinement on newer platforms; keeps the callback it is handed.
package mediautil;

import android.content.Context;

public final class NetworkHelper {
    public static NetworkCallbackImpl lastRefined;

    public static void refineNetworkType(Context context, NetworkCallbackImpl callback) {
        lastRefined = callback;
    }
}
