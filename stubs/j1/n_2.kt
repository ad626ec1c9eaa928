// Stand-in for the UI toolkit's node holding a z-index.
package j1

class n_2(val G: Float)
