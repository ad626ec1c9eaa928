// Stand-in for the media player's sample buffer.
package buffers

class SampleBuffer
