package app.callbacks

/** Window insets tracked for a layout node. */
class NodeInsets
