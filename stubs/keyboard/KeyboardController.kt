// Stand-in for the text toolkit's keyboard controller: input method manager, view and insets.
package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager
import insets.InsetsHolder

class KeyboardController(val inputMethodManager: Lazy<InputMethodManager>, val view: View, val insets: InsetsHolder)
