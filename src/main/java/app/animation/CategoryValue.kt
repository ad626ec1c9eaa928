package app.animation

/** A node's role category. */
data class CategoryValue(val value: Int)
