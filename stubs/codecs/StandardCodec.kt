// Stand-in for the plugin's standard message codec.
package codecs

class StandardCodec {
    companion object {
        @JvmField
        val instance = StandardCodec()
    }
}
