// Stand-in for a holder of one value of a kind.
package holders

class KindHolder(kind: Int, @JvmField val value: Any?)
