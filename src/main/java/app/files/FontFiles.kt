package app.files

import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

object FontFiles {
  /** Maps the file at location read-only, or gives null when it cannot be opened. */
  @JvmStatic
  fun mapFile(context: Context, location: Uri): MappedByteBuffer? {
    try {
      context.contentResolver.openFileDescriptor(location, "r")?.use { descriptor ->
        FileInputStream(descriptor.fileDescriptor).channel.use { channel ->
          return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
        }
      }
    } catch (e: IOException) {
    }
    return null
  }
}
