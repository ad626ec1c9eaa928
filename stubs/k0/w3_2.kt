// Stand-in for the progress indicator's default sizes (dp).
package k0

object w3_2 {
    val d = 20f
    val f = 4f
}
