// Stand-in for the UI toolkit's observable state cell.
package motion;

public final class StateValue {
    public Object value;
}
