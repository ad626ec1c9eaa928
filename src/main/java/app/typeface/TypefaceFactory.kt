/*
 * Turns a provider font list into a Typeface by the chosen font's file path. One shared instance
 * lives in impl.
 */
package app.typeface

import android.content.Context
import android.graphics.Typeface
import app.fonts.FontInfo

/** Builds typefaces from provider fonts; impl is the factory in use. */
class TypefaceFactory {
  /** Creates the typeface from the font at index style's file, or null when there is none. */
  fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface? {
    // style works as an index into fonts. Style 2 with two fonts, or a location without a path,
    // gives null.
    val path = fonts.getOrNull(style)?.location?.path ?: return null
    return Typeface.createFromFile(path)
  }

  companion object {
    @JvmField
    val impl: TypefaceFactory = TypefaceFactory()
  }
}
