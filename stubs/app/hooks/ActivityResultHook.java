/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: ContentInfoCompat.Compat. */
package app.hooks;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ActivityResultHook {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
