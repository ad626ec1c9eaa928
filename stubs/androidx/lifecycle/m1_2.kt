// Stand-in for androidx.lifecycle's view model holding the saved-state handles by key.
package androidx.lifecycle

class m1_2 : p1_2() {
    @JvmField val t: MutableMap<String, h1_2> = LinkedHashMap()
}
