// Stand-in for the image header parser's byte reader.
package headers;

import java.io.IOException;

public interface ByteReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    long skip(long count) throws IOException;
}
