/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package ta;

import java.nio.charset.Charset;

public class g_2 extends j_2 {
    public final OutputSettings z = new OutputSettings();

    public g_2(String baseUri) {
    }

    public int h() {
        return 0;
    }

    public o_2 g(int index) {
        return null;
    }

    public String K() {
        return "";
    }

    public void charset(Charset charset) {
        z.r = charset;
    }

    public static final class OutputSettings {
        public Charset r;
    }
}
