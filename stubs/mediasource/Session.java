// Stand-in for the media player's session event handler.
package mediasource;

import mediaevents.SessionEvent;

public interface Session {
    void handleEvent(SessionEvent event);
}
