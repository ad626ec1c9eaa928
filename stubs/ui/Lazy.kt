// Stand-in for the Kotlin runtime's lazy value: runs its initializer on first read only.
package ui

open class Lazy<T>(private val initializer: Function0<Any?>) {
    private var created = false
    private var held: Any? = null

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() {
            if (!created) {
                held = initializer.invoke()
                created = true
            }
            return held as T
        }
}
