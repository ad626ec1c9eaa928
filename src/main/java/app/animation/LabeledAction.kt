package app.animation

/** An action with its label. */
class LabeledAction(val label: String?, val action: Any?)
