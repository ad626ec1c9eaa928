// Stand-in for a pair.
package ui

class j_2(val t: Any?, val u: Any?)
