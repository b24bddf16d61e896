/* Alias the code reads: kotlin.Unit.INSTANCE under an invented class (the field is a kotlin.Unit). */
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
