// Stand-in for the UI toolkit's disposable slot: records that it was disposed.
package layouts

class DisposableSlot {
    @JvmField var disposed = false

    fun dispose() {
        disposed = true
    }
}
