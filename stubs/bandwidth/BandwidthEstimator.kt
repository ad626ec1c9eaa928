// Stand-in for the media player's bandwidth meter: its state, initial estimates and event reporting.
package bandwidth

import android.content.Context

abstract class BandwidthEstimator(val context: Context?, val resetOnNetworkChange: Boolean) {
    var networkType = 0
    var countryCode: String? = null
    var estimate = 0L
    var streamCount = 0
    var sampleStartTime = 0L
    var sampleBytes = 0L
    var totalBytes = 0L
    var totalElapsed = 0L
    val sampleWindow = SampleWindow()

    abstract fun initialEstimate(networkType: Int): Long

    abstract fun reportEvent(bytes: Long, elapsedMs: Int, estimate: Long)
}
