// Stand-in for the navigation graph helper: finds a graph's start destination.
package qj

object k_2 {
    fun j(graph: v7.c0_2): v7.a0_2 {
        var d: v7.a0_2 = graph
        while (d is v7.c0_2) d = d.s
        return d
    }
}
