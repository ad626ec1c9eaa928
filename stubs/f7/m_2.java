// Stand-in for the helper PairDispatcher kind 28 calls; counts its calls.
package f7;

public final class m_2 {
    public static int calls;

    public static void h() {
        calls++;
    }
}
