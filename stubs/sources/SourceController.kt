// Stand-in for a source controller with its listener.
package sources

class SourceController(val listener: SourceListener)
