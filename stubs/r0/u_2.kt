// Stand-in for a value sink: keeps each value it is given.
package r0

class u_2 {
    val a = ArrayList<Any?>()
    fun w(value: Any?) = a.add(value)
}
