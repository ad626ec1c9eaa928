// Stand-in for a coroutine scope: keeps the blocks launched in it.
package zj

class c_2 {
    val a = ArrayList<Any?>()
}
