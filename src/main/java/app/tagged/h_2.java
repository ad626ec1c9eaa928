package app.tagged;

/**
 * Turns a source into the answer it gives for this object's own request.
 */
public interface h_2 {
    p_2 e(Object source);
}
