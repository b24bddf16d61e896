/* Alias the code calls: zip4j's Zip4jUtil.convertCharArrayToByteArray (a password's characters as UTF-8 bytes). */
package encoding;

import net.lingala.zip4j.util.Zip4jUtil;

public final class Utf8Encoder {
    private Utf8Encoder() {
    }

    public static byte[] toBytes(char[] chars) {
        return Zip4jUtil.convertCharArrayToByteArray(chars, true);
    }
}
