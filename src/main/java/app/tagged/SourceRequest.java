/*
 * A single abstract method, so a Java lambda can implement the request.
 */
package app.tagged;

/**
 * Turns a source into the answer it gives for this object's own request.
 */
public interface SourceRequest {
    SourceAnswer e(Object source);
}
