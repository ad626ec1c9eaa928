package app.animation

// How content enters when it becomes visible; handed on to the animated-visibility call.
class EnterSpec
