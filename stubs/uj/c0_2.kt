// Stand-in for the coroutine launcher: hands the block to the scope.
package uj

object c0_2 {
    fun t(scope: zj.c_2, context: Any?, block: Any?, mask: Int) = scope.a.add(block)
}
