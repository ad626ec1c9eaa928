// Stand-in for the Kotlin runtime's argument check failure.
package errors;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
