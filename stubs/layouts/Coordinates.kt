// Stand-in for the UI toolkit's layout coordinates.
package layouts

class Coordinates
