// Stand-in for the media player's analytics event invocation: carries its payload.
package player;

public class EventInvocation {
    public final Object payload;

    public EventInvocation(Object eventTime, Object payload, int kind) {
        this.payload = payload;
    }
}
