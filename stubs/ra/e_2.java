/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package ra;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;

public final class e_2 {
    public boolean k;
    public ByteBuffer f;
    public InputStream g;
    public boolean l;
    public String i;
    public URL a;
    public d_2 n;

    public static e_2 f(d_2 request, e_2 previous) {
        return previous;
    }

    public final void g() {
    }
}
