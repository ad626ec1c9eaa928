// Stand-in for the text field's state: handle state, input session, layout.
package h0

class x1_2(private val state: n0, val c: Any?, private val layout: Any?) {
    fun a() = state
    fun d() = layout
}
