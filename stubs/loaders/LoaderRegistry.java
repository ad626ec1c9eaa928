// Stand-in for the image loader's registry: loaders by model and data class.
package loaders;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderRegistry {
    public final Map<List<Class<?>>, ModelLoader> loaders = new HashMap<>();

    /**
     * An unregistered model and data pair gives null in this stub, whereas Glide's loader factory
     * throws when no loader handles that pair.
     */
    public ModelLoader lookup(Class<?> model, Class<?> data) {
        return loaders.get(List.of(model, data));
    }
}
