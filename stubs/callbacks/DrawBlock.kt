// Stand-in for the UI toolkit's layer draw block: keeps its layer, kind and canvas and counts its runs.
package callbacks

class DrawBlock(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val arg: Any?) : () -> Unit {
    @JvmField var runs = 0

    override fun invoke() {
        runs++
    }
}
