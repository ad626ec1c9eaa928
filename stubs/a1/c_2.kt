// Stand-in for a UI toolkit lambda: its kind and what it captured.
package a1

class c_2(val a: Int, val b: Any?)
