// Stand-in for a cache map: get a, put d.
package k2

class c_2 {
    private val map = HashMap<Any?, Any?>()
    fun a(key: Any?) = map[key]
    fun d(key: Any?, value: Any?) = map.put(key, value)
}
