package app.ui

/** The layout a semantics node belongs to; id is the node's id. */
class NodeLayout(val id: Int)
