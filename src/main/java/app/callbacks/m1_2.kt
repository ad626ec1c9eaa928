package app.callbacks

/** Layout coordinates of the node whose insets are tracked. */
class m1_2
