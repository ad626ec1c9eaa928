// Stand-in for a record that carries its timestamps.
package records

class TimedRecord(@JvmField val timestamps: LongArray)
