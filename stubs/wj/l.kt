// Stand-in for the channel result helper: the value, or null for a failed receive.
package wj

object l {
    fun a(result: Any?): Any? = if (result === this) null else result
}
