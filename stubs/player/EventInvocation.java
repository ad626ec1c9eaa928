// Stand-in for the media player's analytics event invocation.
package player;

public class EventInvocation {
    public final Object eventTime;
    public final Object payload;
    public final int kind;

    public EventInvocation(Object eventTime, Object payload, int kind) {
        this.eventTime = eventTime;
        this.payload = payload;
        this.kind = kind;
    }
}
