// Stand-in for androidx.lifecycle's view-model store owner: its store of view models by key.
package androidx.lifecycle

open class w1_2 {
    @JvmField val viewModelStore: MutableMap<String, p1_2> = LinkedHashMap()
}
