// Stand-in for a channel: a queue that can be closed with a cause.
package wj

class e_2 {
    val queue = ArrayDeque<Any>()
    var closed = false
    var cause: Throwable? = null

    fun f(cancel: Boolean, t: Throwable?) {
        closed = true
        cause = t
    }

    fun h(): Any = queue.removeFirstOrNull() ?: l
}
