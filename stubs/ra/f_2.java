/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package ra;

import java.net.URL;

public final class f_2 {
    public d_2 a = new d_2();
    public e_2 b;

    public static URL a(URL url) {
        return url;
    }

    public static URL b(URL url) {
        return url;
    }
}
