// Stand-in for the async font list loader: keeps its pending fonts.
package l2

class c_2(val a: List<*>, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?)
