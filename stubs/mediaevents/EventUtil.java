// Stand-in for the media player's event delivery helper: hands the event to its target.
package mediaevents;

import mediautil.Consumer;

public final class EventUtil {
    public static void deliver(Consumer target, Object event) {
        target.accept(event);
    }
}
