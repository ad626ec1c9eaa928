// Stand-in for the UI toolkit's clickable node: enabled flag and click action.
package surface

class ClickHandler(@JvmField var enabled: Boolean, @JvmField val onClick: () -> Unit)
