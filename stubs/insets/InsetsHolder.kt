// Stand-in for the text toolkit's window insets holder.
package insets

import windowcompat.KeyboardToggle

class InsetsHolder(val controller: KeyboardToggle)
