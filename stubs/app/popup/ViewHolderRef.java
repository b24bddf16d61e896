/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: appcompat's PopupMenu. */
package app.popup;

public class ViewHolderRef {
}
