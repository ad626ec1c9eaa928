// Stand-in for the UI toolkit's layer draw block: keeps its layer.
package callbacks

class DrawBlock(@JvmField val target: Any?, kind: Int, arg: Any?) : () -> Unit {
    override fun invoke() {}
}
