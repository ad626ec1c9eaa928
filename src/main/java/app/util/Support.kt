/*
 * Two helpers. The first reads an unsigned 16-bit value at absolute offset 4 and leaves the buffer
 * position unchanged, so bytes 0xFF 0xFF give 65535 rather than -1. The second joins items with an
 * optional prefix.
 */
package app.util

import java.nio.ByteBuffer

object Support {
  /** Reads the font's table count (a 16-bit value at offset 4 of its header). */
  fun readMetadata(buffer: ByteBuffer): Int = buffer.getShort(4).toInt() and 0xffff

  /** Joins the items with separator; prefix (when given) goes first. The flags are unused. */
  fun join(items: List<*>, separator: String, prefix: String?, flags: Int): String =
    items.joinToString(separator, prefix ?: "")
}
