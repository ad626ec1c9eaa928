// Stand-in for a cache map: get a, put b, remove c.
package k2

class b_2 {
    private val map = HashMap<Any?, Any?>()
    fun a(key: Any?) = map[key]
    fun b(key: Any?, value: Any?) = map.put(key, value)
    fun c(key: Any?) = map.remove(key)
}
