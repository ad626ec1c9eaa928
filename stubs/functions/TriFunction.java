// Stand-in for a three-argument function interface.
package functions;

public interface TriFunction {
    Object invoke(Object first, Object second, Object third);
}
