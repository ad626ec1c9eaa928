// Stand-in for the navigator: navigates to the destination it is given.
package v7

open class p0_2(val state: Any?) {
    open fun navigate(d: a0_2, args: Map<String, Any?>?, options: i0_2?, extras: Any?): a0_2? = d
}
