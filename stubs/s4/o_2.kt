// Stand-in for the navigation back stack entry factory.
package s4

object o_2 {
    fun l(context: Any?, destination: v7.a0_2, args: Map<String, Any?>?, state: Any?, store: Any?) = v7.l(destination, args)
}
