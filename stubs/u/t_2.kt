// Stand-in for a value observer: keeps each value it is given.
package u

class t_2 {
    val b = ArrayList<Any?>()
    fun a(value: Any?) = b.add(value)
}
