// Stand-in for a continuation: keeps the result it is completed with.
package uj

class k_2 {
    var a: Any? = null
    fun U(result: Any?) {
        a = result
    }
}
