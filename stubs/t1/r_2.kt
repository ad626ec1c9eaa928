// Stand-in for the UI toolkit's pointer change.
package t1

class r_2(val c: Long) {
    var consumed = false
    fun a() {
        consumed = true
    }
}
