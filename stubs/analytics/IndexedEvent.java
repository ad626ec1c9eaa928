// Stand-in for the media player's analytics event selected by index.
package analytics;

public class IndexedEvent {
    public IndexedEvent(int index) {
    }
}
