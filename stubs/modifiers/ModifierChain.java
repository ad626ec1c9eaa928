// Stand-in for the UI toolkit's modifier chain.
package modifiers;

public class ModifierChain {
}
