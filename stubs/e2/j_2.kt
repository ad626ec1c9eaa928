// Stand-in for the UI toolkit's semantics configuration: a key-value map.
package e2

class j_2 : w_2 {
    val a = HashMap<Any?, Any?>()
    fun c(key: Any?, value: Any?) {
        a[key] = value
    }
}
