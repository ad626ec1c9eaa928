// Stand-in for the UI toolkit's layer draw block: keeps its layer, kind and canvas.
package callbacks

class DrawBlock(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val arg: Any?) : () -> Unit {
    override fun invoke() {}
}
