// Stand-in for the UI toolkit's modifier-node collector: keeps the nodes added.
package collect

import modifiers.ModifierNodeRef

class NodeCollector {
    @JvmField val nodes = ArrayList<ModifierNodeRef?>()

    fun add(node: ModifierNodeRef?) {
        nodes.add(node)
    }
}
