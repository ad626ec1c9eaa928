// Stand-in for the runtime's failure helper: fails with an IllegalStateException.
package errors;

public final class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
