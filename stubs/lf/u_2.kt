// Stand-in for the data store's holder of its update queue.
package lf

class u_2(val w_3: Any)
