// Stand-in for the UI toolkit's focus owner: keeps each focus move it is asked for.
package h1

class g_2 : e_2 {
    val a = ArrayList<Int>()
    fun c(direction: Int) = a.add(direction)
}
