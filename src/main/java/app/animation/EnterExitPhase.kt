package app.animation

// Phases of an enter/exit transition: shown, and after exiting.
enum class EnterExitPhase { Visible, PostExit }
