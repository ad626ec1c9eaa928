// Stand-in for the default font family.
package l2

class f_2
