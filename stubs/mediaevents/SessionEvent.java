// Stand-in for the media player's session event.
package mediaevents;

public class SessionEvent {
}
