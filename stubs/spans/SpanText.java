/* Alias the code calls: android.text.Html.toHtml (styled text as HTML, consecutive lines in one paragraph). */
package spans;

import android.text.Html;
import android.text.Spanned;

public final class SpanText {
    public static String toText(Spanned text) {
        return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }
}
