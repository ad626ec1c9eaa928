// Stand-in for the UI toolkit's motion event filter dispatcher.
package b1

class c0_2 {
    var u_3 = 0
}
