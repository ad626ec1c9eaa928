// Stand-in for a font weight.
package l2

data class s_2(val t: Int) {
    fun a(other: s_2) = t.compareTo(other.t)

    companion object {
        val x = s_2(400)
        val y = s_2(500)
    }
}
