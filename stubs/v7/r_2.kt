// Stand-in for the navigation controller.
package v7

class r_2(val c: c0_2?, private val current: a0_2?, val a: Any? = null, val p: Any? = null, private val state: Any? = null) {
    fun f() = current
    fun g() = state
}
