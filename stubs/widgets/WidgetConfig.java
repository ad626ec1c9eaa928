// Stand-in for the UI toolkit's widget config type.
package widgets;

public class WidgetConfig {
}
