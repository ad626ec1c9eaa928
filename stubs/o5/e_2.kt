// Stand-in for the font loader's warning log.
package o5

object e_2 {
    fun j(value: Any?, message: String) = System.err.println(message + value)
}
