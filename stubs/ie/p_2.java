// Stand-in for the holder of the current activity (a_3).
package ie;

public class p_2 {
    public final Object a_3;

    public p_2(Object a_3) {
        this.a_3 = a_3;
    }
}
