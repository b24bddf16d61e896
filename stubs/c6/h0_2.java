/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package c6;

public final class h0_2 {
    public h0_2(Object document, Object elements, Object evaluator, int kind) {
    }
}
