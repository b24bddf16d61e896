/*
 * Holds one static int array that contains a single id value.
 */
package app.console;

public abstract class ThemeAttributes {
    public static final int[] themeAttrs = {2130969431};
}
