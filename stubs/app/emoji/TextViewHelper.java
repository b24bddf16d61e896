/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: emoji2's EmojiTextViewHelper. */
package app.emoji;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
