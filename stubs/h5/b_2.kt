// Stand-in for a continuation registry: its lock and its list.
package h5

class b_2 {
    val u = Any()
    val v = ArrayList<Any?>()
}
