// Stand-in for the transition: its child transitions.
package x

class c1_2 {
    val i = ArrayList<Any?>()
}
