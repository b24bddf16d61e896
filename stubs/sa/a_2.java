/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package sa;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class a_2 extends BufferedInputStream {
    public static int w;

    public a_2(InputStream in, int maxSize) {
        super(in);
    }
}
