// Stand-in for the UI toolkit's placeable: keeps where it was placed.
package w1

class r0_2 {
    var x = -1
    var y = -1
    var z = 0f
}
