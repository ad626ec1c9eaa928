// Stand-in for a UI toolkit lambda: what it captured.
package a1

class c_2(a: Int, val b: Any?)
