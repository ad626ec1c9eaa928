// Stand-in for a media player's track event: carries its target.
package media;

public final class TrackEvent {
    public final Object target;

    public TrackEvent(Object target) {
        this.target = target;
    }
}
