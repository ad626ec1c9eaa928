// Stand-in for the exception helper: adds a suppressed cause.
package ui

object a_2 {
    fun a(t: Throwable, other: Throwable) = t.addSuppressed(other)
}
