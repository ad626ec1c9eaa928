// Stand-in for a holder of one value.
package nf

class c_2(val u: Any)
