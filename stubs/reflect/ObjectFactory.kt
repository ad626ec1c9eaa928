// Stand-in for the JSON library's object constructor.
package reflect

interface ObjectFactory {
    fun construct(): Any?
}
