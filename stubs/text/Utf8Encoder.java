/* Alias the code calls: zip4j's net.lingala.zip4j.util.Zip4jUtil.isStringNotNullAndNotEmpty under an invented name. */
package text;

import net.lingala.zip4j.util.Zip4jUtil;

public final class Utf8Encoder {
    private Utf8Encoder() {
    }

    public static boolean isNotNullOrEmpty(String text) {
        return Zip4jUtil.isStringNotNullAndNotEmpty(text);
    }
}
