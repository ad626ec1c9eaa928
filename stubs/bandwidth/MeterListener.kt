// Stand-in for the bandwidth meter's network-type listener.
package bandwidth

class MeterListener(val estimator: BandwidthEstimator)
