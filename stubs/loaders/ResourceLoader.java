// Stand-in for the image loader's asset and resource model loaders.
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class ResourceLoader implements ModelLoader {
    public final Object source;
    public final Object delegate;

    public ResourceLoader(AssetManager assets, int kind, AssetFetcherFactory factory) {
        this.source = assets;
        this.delegate = factory;
    }

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.source = resources;
        this.delegate = uriLoader;
    }
}
