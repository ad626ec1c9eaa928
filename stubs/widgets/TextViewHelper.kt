// Stand-in for the compat text view helper: holds its text view.
package widgets

import android.widget.TextView

class TextViewHelper(@JvmField val view: TextView)
