// Stand-in for the image loader's model loader type.
package loaders;

public interface ModelLoader {
}
