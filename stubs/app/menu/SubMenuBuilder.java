/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: appcompat's SubMenuBuilder. */
package app.menu;

public class SubMenuBuilder extends MenuBuilder {
    public MenuItemEntry item;
}
