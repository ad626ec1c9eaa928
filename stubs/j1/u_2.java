// Stand-in for the runtime's state-check helpers.
package j1;

public final class u_2 {
    public static void q(String message) {
        errors.Failures.fail(message);
    }
}
