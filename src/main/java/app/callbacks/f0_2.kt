package app.callbacks

/** Insets paired with the coordinates they were measured at. */
data class f0_2(val insets: h0_2, val coordinates: m1_2)
