// Stand-in for the transition state: its animations and running flag.
package x

class h0_2(val b: r0.y0_2) {
    val a = Animations()

    class Animations {
        val list = ArrayList<Any?>()
        fun b(animation: Any?) = list.add(animation)
    }
}
