// Stand-in for the runtime's failure helpers: fail with the message, or raise it with its cause.
package errors;

public final class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
