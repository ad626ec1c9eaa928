// Stand-in for a one-argument mapping function interface.
package mapping;

public interface ValueMapper {
    Object apply(Object object);
}
