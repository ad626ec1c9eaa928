// Stand-in for the list library's per-item content holder.
package itemholders;

import composables.ComposableBlock;
import runtime.ComposeContext;

public class ItemContentHolder {
    // The arguments of the last provide call, as given.
    public Object[] lastCall;

    public void provide(Object key, ComposableBlock content, ComposeContext composer, int flags) {
        lastCall = new Object[] {key, content, composer, flags};
    }
}
