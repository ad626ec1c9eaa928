// Stand-in for a coroutine block, built from its captures and kind.
package androidx.lifecycle

class b_2(a: Any?, b: Any?, c: Int)
