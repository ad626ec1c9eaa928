// Stand-in for the failure helper: h reports a message by throwing it.
package ck;

public final class b_2 {
    public static void h(String message) {
        throw new IllegalStateException(message);
    }
}
