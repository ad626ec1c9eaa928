// Stand-in for a typeface result: a() tells if it may be cached.
package l2

interface h0_2 {
    fun a(): Boolean
}
