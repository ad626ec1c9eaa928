// Stand-in for the media player's state-changed event: carries the new state.
package player;

public class StateEvent {
    public final Object state;

    public StateEvent(Object state) {
        this.state = state;
    }
}
