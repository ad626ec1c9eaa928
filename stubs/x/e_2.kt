// Stand-in for the spring spec factory (bits of mask take the defaults).
package x

object e_2 {
    fun p(stiffness: Float, threshold: Any?, mask: Int) =
        a0_2(if (mask and 1 != 0) 1500f else stiffness, if (mask and 2 != 0) null else threshold)
}
