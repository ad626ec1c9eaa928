// Stand-in for the image loader's Uri model loader over a fetcher factory.
package loaders;

public class DataFetcherFactory implements ModelLoader {
    public final UriFetcherFactory factory;

    public DataFetcherFactory(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
