// Stand-in for the media player's value transform.
package player;

public interface Transform {
    Object apply(Object value);
}
