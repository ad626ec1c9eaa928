package app.dispatch

/** Reports errors for the caller chosen by selector. */
class ErrorLogger(val selector: Int)
