package app.animation

/** A scroll position and its maximum. */
class AxisRange(val value: Float, val maxValue: Float)
