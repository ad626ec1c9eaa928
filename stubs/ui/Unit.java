// Stand-in for the unit value type.
package ui;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
