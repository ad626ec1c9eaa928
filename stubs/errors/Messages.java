// Stand-in for the runtime's failure helper: fails with the message followed by the name.
package errors;

public final class Messages {
    public static void fail(String name, String message) {
        Checks.fail(message + name);
    }
}
