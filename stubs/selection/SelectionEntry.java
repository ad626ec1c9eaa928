// Stand-in for a media player's track selection entry: carries its value.
package selection;

public final class SelectionEntry {
    public final Object value;

    public SelectionEntry(Object value) {
        this.value = value;
    }
}
