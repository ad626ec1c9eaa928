// Stand-in for the view compat insets listener setter.
package u3

object i0_2 {
    fun l(view: android.view.View, listener: Any?) =
        view.setOnApplyWindowInsetsListener(listener as android.view.View.OnApplyWindowInsetsListener?)
}
