// Stand-in for a bottom sheet action lambda, made from a sheet, a scope and a kind.
package k0

class w2(a: f3_2, b: zj.c_2, c: Int)
