// Stand-in for the animated content's target sizes.
package w

class n_2(val d: Map<Any?, Any?>)
