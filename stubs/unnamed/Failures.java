// Stand-in for the Kotlin runtime's illegal-argument raise.
package unnamed;

public final class Failures {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
