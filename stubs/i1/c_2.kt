// Stand-in for the UI toolkit's packed position.
package i1

class c_2(val a: Long)
