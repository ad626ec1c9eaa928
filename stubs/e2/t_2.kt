// Stand-in for the UI toolkit's semantics property setters.
package e2

object t_2 {
    fun c(action: Any?, s: w_2) = (s as j_2).c("Dismiss", a_2(null, action))
    fun e(s: w_2, text: String) = (s as j_2).c("Text", text)
}
