// Stand-in for an entry stored by key.
package entries;

public final class Entry {
}
