// Stand-in for the font cache registry.
package registry;

import java.util.HashMap;
import java.util.Map;

public final class Registry {
    public static final Map<String, Object> cache = new HashMap<>();
}
