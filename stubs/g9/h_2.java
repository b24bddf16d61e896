/* Alias the code reads in several places: kotlin.Unit.INSTANCE under its short name. */
package g9;

import kotlin.Unit;

public final class h_2 {
    public static final Unit a = Unit.INSTANCE;
}
