// Stand-in for the navigator state holding its controller.
package v7

class n_2(val h: r_2)
