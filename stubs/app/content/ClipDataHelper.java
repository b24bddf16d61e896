/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: InputContentInfoCompat's base implementation. */
package app.content;

import android.content.ClipDescription;
import android.net.Uri;

public class ClipDataHelper {
    public ClipDataHelper(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
    }
}
