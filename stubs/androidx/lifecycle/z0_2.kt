// Stand-in for androidx.lifecycle's process lifecycle owner: its counters and flags.
package androidx.lifecycle

class z0_2(val y: LifecycleRegistry) {
    var t = 0
    var u = 0
    var v = false
    var w = false
}
