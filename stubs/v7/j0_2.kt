// Stand-in for the navigation options builder.
package v7

class j0_2 {
    val a = Anim()
    var c = -1
    var e = false
    var f = false

    class Anim {
        var g = -1
        var h = -1
    }
}
