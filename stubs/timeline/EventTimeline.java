// Stand-in for the subtitle event timeline.
package timeline;

import java.util.List;

public interface EventTimeline {
    int nextEventIndex(long time);

    long eventTime(int index);

    List eventsAt(long time);

    int eventCount();
}
