// Stand-in for the UI toolkit's accessibility action (label, action).
package e2

data class a_2(val a: String?, val b: Any?)
