// Stand-in for the futures library's failure value: wraps the exception a future completed with.
package futures

class Failure(@JvmField val exception: Throwable)
