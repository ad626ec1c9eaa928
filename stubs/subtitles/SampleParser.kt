// Stand-in for the media player's subtitle sample parser.
package subtitles

import media.ResultCallback

interface SampleParser {
    fun parseWebvtt(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ResultCallback)
}
