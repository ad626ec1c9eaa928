// Stand-in for the media player's value consumer.
package mediautil;

public interface Consumer {
    void accept(Object value);
}
