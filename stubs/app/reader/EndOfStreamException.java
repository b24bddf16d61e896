/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's DefaultImageHeaderParser.Reader.EndOfFileException. */
package app.reader;

import java.io.IOException;

public class EndOfStreamException extends IOException {
}
