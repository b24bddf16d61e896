/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: appcompat's MenuItemImpl. */
package app.menu;

public class MenuItemEntry {
    public int itemId;
}
