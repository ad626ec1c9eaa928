package app.animation

// Phases of an enter/exit transition: before entering, shown, and after exiting.
enum class EnterExitPhase { PreEnter, Visible, PostExit }
