// Stand-in for the media player's codec buffer queue.
package codec

import android.os.Bundle
import secure.CryptoData

interface BufferQueue {
    fun flush()
    fun waitUntilIdle()
    fun checkErrors()
    fun start()
    fun getFormat(): Int
    fun queueInput(index: Int, size: Int, timeUs: Long, flags: Int)
    fun queueSecureInput(index: Int, crypto: CryptoData, timeUs: Long, flags: Int)
    fun setParams(params: Bundle?)
    fun shutdown()
}
