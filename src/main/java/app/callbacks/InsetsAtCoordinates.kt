package app.callbacks

/** Insets paired with the coordinates they were measured at. */
data class InsetsAtCoordinates(val insets: NodeInsets, val coordinates: NodeCoordinates)
