// Stand-in for the runtime's failure helper: raises the message with its cause.
package errors;

public final class Failures {
    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
