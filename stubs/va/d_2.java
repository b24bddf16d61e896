/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package va;

import java.util.ArrayList;

public class d_2 extends ArrayList<Object> {
}
