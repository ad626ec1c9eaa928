package app.dispatch

/** The logger a fetch reports its failures to; selector names the caller. */
class ErrorLogger(val selector: Int)
