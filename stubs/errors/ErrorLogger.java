// Stand-in for the runtime's error reporter: writes the report to standard error.
package errors;

public final class ErrorLogger {
    public static void report(String message) {
        System.err.println(message);
    }
}
