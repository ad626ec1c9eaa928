/*
 * One emoji font load. fetchInfo asks the supplier again on every call instead of caching the
 * answer, and result cleared under lock marks that no callback waits any longer.
 */
package app.emoji

import android.content.Context
import app.callbacks.Checks
import app.fonts.FontInfo
import java.util.function.Supplier

/**
 * One emoji font load: the provider query gives the font, result is the callback still waiting
 * (guarded by lock).
 */
class FontTask(val context: Context, var result: Checks?, private val provider: Supplier<FontInfo>) {
  val lock: Any = Any()

  /**
   * Not cached: each call queries the provider anew.
   */
  fun fetchInfo(): FontInfo = provider.get()

  /** Drops the callback, so a later run does nothing. */
  fun finish() {
    synchronized(lock) {
      result = null
    }
  }
}
