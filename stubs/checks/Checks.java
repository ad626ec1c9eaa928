// Stand-in for the precondition helper.
package checks;

public final class Checks {
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
