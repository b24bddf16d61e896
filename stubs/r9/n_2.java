/* Alias the code calls: jsoup's org.jsoup.helper.Validate under its short names. */
package r9;

import org.jsoup.helper.Validate;

public final class n_2 {
    public static void i(Object object, String param) {
        Validate.notNullParam(object, param);
    }

    public static void g(String string) {
        Validate.notEmpty(string);
    }

    public static void j(Object object) {
        Validate.notNull(object);
    }

    public static void h(String string, String message) {
        Validate.notEmpty(string, message);
    }

    public static void f(boolean value) {
        Validate.isTrue(value);
    }
}
