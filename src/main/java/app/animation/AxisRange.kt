package app.animation

/** A scroll position. */
class AxisRange(val value: Float)
