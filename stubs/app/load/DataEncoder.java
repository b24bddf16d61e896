/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's Encoder. */
package app.load;

import java.io.File;

public interface DataEncoder {
    boolean writeStreamToFile(Object data, File file, StreamCallback options);
}
