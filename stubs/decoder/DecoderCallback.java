// Stand-in for a decoder's callback type.
package decoder;

public interface DecoderCallback {
}
