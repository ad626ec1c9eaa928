// Stand-in for the image header parser's end-of-data signal.
package headers;

import java.io.IOException;

public final class EndOfDataException extends IOException {
}
