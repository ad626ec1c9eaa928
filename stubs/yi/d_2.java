// Stand-in for the interceptor element type; t is its key.
package yi;

public final class d_2 {
    public static final Object t = new Object();
}
