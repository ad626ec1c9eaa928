// Stand-in for the view compat insets animation callback setter.
package u3

object q0_2 {
    fun o(view: android.view.View, callback: Any?) =
        view.setWindowInsetsAnimationCallback(callback as android.view.WindowInsetsAnimation.Callback?)
}
