// Stand-in for the UI toolkit's packed int size.
package u2

data class k_2(val a: Long)
