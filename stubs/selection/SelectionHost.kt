// Stand-in for the UI toolkit's selection container: its selection manager with the layout coordinates.
package selection

import layouts.Coordinates

class SelectionHost {
    class Manager {
        @JvmField var layoutCoordinates: Coordinates? = null
    }

    @JvmField val manager = Manager()
}
