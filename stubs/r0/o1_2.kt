// Stand-in for the recomposer states.
package r0

enum class o1_2 { ShutDown }
