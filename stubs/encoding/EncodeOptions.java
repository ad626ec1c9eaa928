// Stand-in for the image loader's encode options.
package encoding;

public final class EncodeOptions {
}
