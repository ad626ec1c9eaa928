// Stand-in for a typeface cache entry.
package l2

class d_2(val a: Any?)
