// Stand-in for the UI toolkit's colour value.
package j1

class s_2(val a: Long)
