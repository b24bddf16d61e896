/* Alias the code calls: string concatenations the compiler outlined (s joins two strings, y three). */
package a3;

public final class c_2 {
    private c_2() {
    }

    public static String s(String first, String second) {
        return first + second;
    }

    public static String y(String first, String second, String third) {
        return first + second + third;
    }
}
