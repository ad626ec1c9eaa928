// Stand-in for the UI toolkit's layout coordinates: maps a position by an offset.
package g2

class v_2(private val offset: Long) {
    fun m(position: Long) = position + offset
}
