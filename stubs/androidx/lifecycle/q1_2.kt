// Stand-in for a queue kept in shared preferences: preferences, key, separator and items.
package androidx.lifecycle

import android.content.SharedPreferences
import java.util.ArrayDeque

class q1_2(val t: SharedPreferences, val u: String, val v: String, val w: ArrayDeque<String>)
