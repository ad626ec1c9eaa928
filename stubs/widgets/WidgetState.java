// Stand-in for the UI toolkit's widget state type.
package widgets;

public class WidgetState {
}
