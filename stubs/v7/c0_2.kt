// Stand-in for the navigation graph with its start destination s.
package v7

class c0_2(id: Int, val s: a0_2) : a0_2(id)
