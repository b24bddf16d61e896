/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package x5;

public final class f_2 {
    public static void e(Object visitor, Object root) {
    }
}
