/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's DefaultImageHeaderParser.Reader. */
package app.reader;

import java.io.IOException;

public interface ByteReader {
    long skipBytes(long count) throws IOException;

    short readByte() throws IOException;

    int readFully(int byteCount, byte[] buffer) throws IOException;

    int readUnsignedShort() throws IOException;
}
