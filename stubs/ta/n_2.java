/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package ta;

public class n_2 extends o_2 {
    public String A() {
        return "";
    }
}
