// Stand-in for the size transform: gives a spec for two sizes.
package w

class r0_2(val a: (Any?, Any?) -> Any?)
