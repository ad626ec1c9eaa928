package app.callbacks

/** Layout coordinates of the node whose insets are tracked. */
class NodeCoordinates
