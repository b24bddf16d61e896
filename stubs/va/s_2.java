/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package va;

public final class s_2 {
    public static q_2 j(String query) {
        return new q_2();
    }
}
