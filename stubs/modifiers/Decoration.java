// Stand-in for the UI toolkit's decoration type.
package modifiers;

public class Decoration {
}
