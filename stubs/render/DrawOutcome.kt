// Stand-in for the UI toolkit's draw result: the block to draw.
package render

class DrawOutcome(@JvmField val block: Any)
