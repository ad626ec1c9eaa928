// Stand-in for the UI toolkit's layer node holding a z-index.
package j1

class q0_2(val Q: Float)
