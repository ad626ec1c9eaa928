// Stand-in for the UI toolkit's component state type.
package components;

public class ComponentState {
}
