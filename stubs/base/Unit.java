/* Alias the code reads: kotlin.Unit.INSTANCE under an invented class (the field is a kotlin.Unit). */
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
