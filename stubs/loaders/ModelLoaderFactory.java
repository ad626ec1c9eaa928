// Stand-in for the image loader's model loader factory.
package loaders;

public interface ModelLoaderFactory {
    ModelLoader build(LoaderRegistry registry);
}
