// Stand-in for the media player's track type.
package buffers

class Track
