// Stand-in for a completion callback: keeps each cause it is given.
package a1

class h_2 {
    val a = ArrayList<Throwable?>()
    fun invoke(t: Throwable?) = a.add(t)
}
