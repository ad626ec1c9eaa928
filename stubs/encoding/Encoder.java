// Stand-in for the image loader's encoder.
package encoding;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
