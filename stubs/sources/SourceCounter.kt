// Stand-in for a counter of pending sources.
package sources

class SourceCounter(var pendingCount: Int)
