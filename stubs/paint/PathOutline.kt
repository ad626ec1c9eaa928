// Stand-in for the UI toolkit's generic (path) outline.
package paint

class PathOutline(@JvmField val path: HostPath) : ShapeOutline()
