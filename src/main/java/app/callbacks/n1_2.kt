package app.callbacks

/** Disposable handed back for what a capture of [kind] registered or removed on [owner]. */
class n1_2(val owner: Any, val kind: Int, val value: Any?)
