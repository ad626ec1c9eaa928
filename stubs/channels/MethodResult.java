// Stand-in for the engine's method call result.
package channels;

public interface MethodResult {
}
