// Stand-in for a bottom sheet action lambda: sheet, scope and kind.
package k0

class w2(val a: f3_2, val b: zj.c_2, val c: Int)
