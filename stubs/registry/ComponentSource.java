// Stand-in for Firebase's component container interface.
package registry;

public interface ComponentSource {
}
