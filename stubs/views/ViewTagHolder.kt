// Stand-in for the compat view holder used from API 30: the view set on it.
package views

import android.view.View

class ViewTagHolder(kind: Int, target: Any?) {
    @JvmField
    var view: View? = null
}
