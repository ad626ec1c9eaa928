// Stand-in for the media player's byte reader: reads big-endian values from an array up to a limit.
package media

class ByteReader {
    @JvmField
    var data: ByteArray = ByteArray(0)

    @JvmField
    var position: Int = 0

    private var limit = 0

    fun reset(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        position = 0
    }

    fun setPosition(position: Int) {
        require(position in 0..limit)
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    fun skipBytes(count: Int) = setPosition(position + count)

    fun readInt(): Int {
        var value = 0
        repeat(4) { value = (value shl 8) or (data[position++].toInt() and 0xFF) }
        return value
    }
}
