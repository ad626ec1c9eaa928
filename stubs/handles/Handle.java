// Stand-in for a font file handle: opens the named file for reading.
package handles;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class Handle {
    private final RandomAccessFile file;

    private Handle(RandomAccessFile file) {
        this.file = file;
    }

    public static Handle open(String name) throws FileNotFoundException {
        return new Handle(new RandomAccessFile(name, "r"));
    }

    public void close() throws IOException {
        file.close();
    }
}
