// Stand-in for a coroutine context type.
package context;

public interface CallContext {
}
