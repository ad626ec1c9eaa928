// Stand-in for the compat view holder used from API 30: its kind, target and view.
package views

import android.view.View

class ViewTagHolder(@JvmField val kind: Int, @JvmField val target: Any?) {
    @JvmField
    var view: View? = null
}
