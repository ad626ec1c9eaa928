// Stand-in for the UI toolkit's node holding a z-index.
package d1

class p_2(val G: Float)
