// Stand-in for the media player's holder of its internal state and event senders.
package playercore;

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

    public static class ListenerSet {
        public void sendEvent(int id, Object event) {
        }
    }

    // An event time here is the period it belongs to.
    public static class AnalyticsCollector {
        public final PeriodTracker periodTracker = new PeriodTracker();

        public Object currentEventTime() {
            return periodTracker.current;
        }

        public Object eventTimeFor(PeriodId periodId) {
            return periodId;
        }

        public void sendEvent(Object eventTime, int id, Object event) {
        }
    }

    public static class PeriodTracker {
        public Object current;
    }
}
