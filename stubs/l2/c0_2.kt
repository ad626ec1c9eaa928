// Stand-in for the font variation helper: hands the typeface on.
package l2

object c0_2 {
    fun a(typeface: android.graphics.Typeface, settings: Any?, context: android.content.Context) = typeface
}
