// Stand-in for the media player's analytics event selected by index.
package analytics;

public class IndexedEvent {
    public final int index;

    public IndexedEvent(int index) {
        this.index = index;
    }
}
