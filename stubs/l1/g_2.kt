// Stand-in for the UI toolkit's fill draw style.
package l1

object g_2 {
    val a: g_2 get() = this
}
