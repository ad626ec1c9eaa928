// Stand-in for androidx.lifecycle's view-model factory type.
package androidx.lifecycle

import app.viewmodel.Extras

interface s1_2 {
    fun <T : p1_2> create(clazz: Class<T>, extras: Extras): T
}
