// Stand-in for the UI toolkit's dp value.
package u2

class e_2(val t: Float)
