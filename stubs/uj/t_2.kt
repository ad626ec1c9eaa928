// Stand-in for a failed completion (handled flag, cause).
package uj

data class t_2(val a: Boolean, val b: Throwable)
