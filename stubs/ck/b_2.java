// Stand-in for the runtime's state-check helper: fails with the message.
package ck;

public final class b_2 {
    public static void h(String message) {
        throw new IllegalStateException(message);
    }
}
