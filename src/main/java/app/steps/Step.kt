package app.steps

/** A step of the given kind working on target. */
class Step(val kind: Int, val target: Any?)
