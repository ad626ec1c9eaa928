// Stand-in for the media player's network type listener: keeps each reported type code.
package mediautil;

import java.util.ArrayList;
import java.util.List;

public class NetworkCallbackImpl {
    public final List<Integer> types = new ArrayList<>();

    public void onNetworkTypeChanged(int type) {
        types.add(type);
    }
}
