// Stand-in for a one-argument transform function interface.
package transform;

public interface ValueTransform {
    Object apply(Object object);
}
