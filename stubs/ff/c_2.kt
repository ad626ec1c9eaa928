// Stand-in for a font result cache: its lock and its results.
package ff

class c_2(val u: Any, val v: Any)
