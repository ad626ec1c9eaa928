// Stand-in for the navigation back stack entry.
package v7

class l(val u: a0_2?, private val args: Map<String, Any?>?) {
    fun a() = args
}
