// Stand-in for the engine's method channel handler.
package channels;

public interface MethodHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
