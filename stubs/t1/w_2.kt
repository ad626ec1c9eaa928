// Stand-in for a motion event filter.
package t1

class w_2(val a: (Any?) -> Any?)
