// Stand-in for a resource font: id, weight, style, variation settings.
package l2

class z_2(val a: Int, val b: s_2, val c: Int, val d: Any?)
