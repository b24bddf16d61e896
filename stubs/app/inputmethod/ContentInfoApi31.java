/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: InputContentInfoCompat's API 25 implementation. */
package app.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoApi31 {
    public ContentInfoApi31(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
