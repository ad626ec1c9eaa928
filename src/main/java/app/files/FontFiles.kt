/*
 * Memory-maps a font file that a content URI points at, giving null instead of throwing on
 * ordinary failures.
 */
package app.files

import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

object FontFiles {
  /** Maps the file at location read-only, or gives null when it is not a file that can be opened. */
  @JvmStatic
  fun mapFile(context: Context, location: Uri): MappedByteBuffer? {
    try {
      // A null stream skips the block. use closes the stream after mapping, and a mapping stays
      // valid after its channel is closed.
      context.contentResolver.openInputStream(location)?.use { stream ->
        val channel = (stream as? FileInputStream ?: return null).channel
        // Maps the whole file, from 0 to its size at this moment.
        return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
      }
    } catch (e: IOException) {
    }
    // Reached on a null stream or a swallowed IOException. A missing file, for example, throws
    // FileNotFoundException and ends here.
    return null
  }
}
