// Stand-in for a coroutine block: its kind and what it captured.
package androidx.lifecycle

class b_2(val a: Any?, val b: Any?, val c: Int)
