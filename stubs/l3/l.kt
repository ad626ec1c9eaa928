// Stand-in for the resources font loader.
package l3

object l {
    fun a(context: android.content.Context, id: Int): android.graphics.Typeface? = context.resources.getFont(id)
}
