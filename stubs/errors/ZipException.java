/* Alias the code throws: zip4j's net.lingala.zip4j.exception.ZipException under an invented package. */
package errors;

public class ZipException extends net.lingala.zip4j.exception.ZipException {
    public ZipException(String message) {
        super(message);
    }
}
