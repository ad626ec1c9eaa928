// Stand-in for the navigation destination.
package v7

open class a0_2(val id: Int, private val defaults: Map<String, Any?> = emptyMap()) {
    var parent: c0_2? = null

    fun addInDefaultArgs(args: Map<String, Any?>?) = defaults + (args ?: emptyMap())
}
