package app.animation

// How content exits when it becomes hidden; handed on to the animated-visibility call.
class ExitSpec
