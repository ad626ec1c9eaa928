// Stand-in for the engine's method result callbacks.
package embedding;

import channels.MethodResult;

public interface ResultHandler extends MethodResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
