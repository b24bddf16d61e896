/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package ra;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class b_2 {
    public static Pattern a;
    public static Charset b = StandardCharsets.UTF_8;
    public static String c = "UTF-8";

    public static h1.z_2 a(ByteBuffer byteData) {
        return null;
    }

    public static String b(String contentType) {
        return null;
    }

    public static String c(String charset) {
        return charset;
    }
}
