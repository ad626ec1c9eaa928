// Stand-in for the image loader's size-bounded cache.
package loaders;

public class LruCache {
    public final long maxSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }
}
