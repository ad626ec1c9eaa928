// Stand-in for the bandwidth meter's sliding window of samples.
package bandwidth

class SampleWindow {
    val samples = ArrayList<Any>()
    var lastIndex = -1
    var nextIndex = 0
    var totalWeight = 0
}
