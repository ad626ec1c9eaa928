// Stand-in for the UI toolkit's semantics action keys.
package e2

object i_2 {
    val b = "OnClick"
    val q_2 = "Expand"
    val r = "Collapse"
}
