// Stand-in for the media player's sample crypto data: holds the codec crypto info.
package secure

import android.media.MediaCodec

class CryptoData(@JvmField val cryptoInfo: MediaCodec.CryptoInfo)
