// Stand-in for a generic (named) font family.
package l2

class t_2(val a: String)
