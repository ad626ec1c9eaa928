// Stand-in for the UI toolkit's owner of registered entries.
package d0

class t0_2(val c: MutableCollection<Any?>)
