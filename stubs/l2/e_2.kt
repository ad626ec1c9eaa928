// Stand-in for a typeface cache key.
package l2

data class e_2(val a: z_2)
