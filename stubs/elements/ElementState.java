// Stand-in for the UI toolkit's element state type.
package elements;

public class ElementState {
}
