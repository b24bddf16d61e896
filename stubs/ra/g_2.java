/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package ra;

public final class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }
}
