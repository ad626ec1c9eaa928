package app.prefetch

/** An engine and its native bridge. */
class Engine(val jni: Any?)
