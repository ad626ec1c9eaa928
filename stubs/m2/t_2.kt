// Stand-in for the text field value (its text in a.t).
package m2

data class t_2(val a: Text) {
    data class Text(val t: String)
}
