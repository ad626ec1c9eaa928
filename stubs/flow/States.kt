// Stand-in for the UI toolkit's state factory.
package flow

object States {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState = MutableState(value)
}
