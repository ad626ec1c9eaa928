// Stand-in for the engine's binary messenger: the handlers set on its channels, by name.
package engine;

import java.util.HashMap;
import java.util.Map;

public final class BinaryContext {
    public final Map<String, Object> handlers = new HashMap<>();
}
