// Stand-in for the UI toolkit's modifier node.
package modifiers

class ModifierNodeRef
