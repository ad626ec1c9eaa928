// Stand-in for a media metadata key/value entry.
package metadata;

public final class MetadataEntry {
    public final Object key;
    public final Object value;

    public MetadataEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
