// Stand-in for the services client's remote call: runs with the client and the task source.
package calls

interface ClientCall {
    fun accept(client: Any?, taskSource: Any?)
}
