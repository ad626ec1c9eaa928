// Stand-in for the image loader's size-bounded cache.
package loaders;

public class LruCache {
    /**
     * In this stub maxSize is ignored and nothing is cached, unlike Glide's LruCache, which keeps
     * entries up to that size and evicts the least recently used.
     */
    public LruCache(long maxSize) {
    }
}
