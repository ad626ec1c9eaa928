// Stand-in for the media player's holder of its internal state and event senders.
package playercore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mediasource.PeriodId;
import mediautil.Consumer;
import playback.PlaybackInfo;
import playback.PlayerState;

public class PlayerHolder {
    public final State state = new State();

    public static class State {
        public final Impl impl = new Impl();
    }

    public static class Impl {
        public Consumer cueTarget;
        public PlayerState playerState;
        public PlaybackInfo playbackInfo;
        public ListenerSet listenerSet = new ListenerSet();
        public AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    }

    // Each sent event is kept as a list: its id, then the event.
    public static class ListenerSet {
        public final List<List<Object>> sent = new ArrayList<>();

        public void sendEvent(int id, Object event) {
            sent.add(Arrays.asList(id, event));
        }
    }

    // An event time here is the period it belongs to. Each sent event is kept as a list: its time, id and event.
    public static class AnalyticsCollector {
        public final PeriodTracker periodTracker = new PeriodTracker();
        public final List<List<Object>> sent = new ArrayList<>();

        public Object currentEventTime() {
            return periodTracker.current;
        }

        public Object eventTimeFor(PeriodId periodId) {
            return periodId;
        }

        public void sendEvent(Object eventTime, int id, Object event) {
            sent.add(Arrays.asList(eventTime, id, event));
        }
    }

    public static class PeriodTracker {
        public Object current;
    }
}
