package app.animation

/** A scroll position; equal when value is. */
data class AxisRange(val value: Float)
