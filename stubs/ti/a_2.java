// Stand-in for a provider type.
package ti;

public interface a_2 {
    Object get();
}
