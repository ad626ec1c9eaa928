// Stand-in for the image loader's asset and resource model loaders: the loader or factory they delegate to.
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class ResourceLoader implements ModelLoader {
    public final Object delegate;

    public ResourceLoader(AssetManager assets, int kind, AssetFetcherFactory factory) {
        this.delegate = factory;
    }

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.delegate = uriLoader;
    }
}
