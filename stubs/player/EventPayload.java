// Stand-in for the media player's event payload, also used as a lock.
package player;

public class EventPayload {
}
