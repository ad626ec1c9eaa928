// Stand-in for the collection library's open-addressing map: one metadata byte a slot, read in groups of 8
// (below 128 occupied, 0x80 empty, 0xFE deleted, 0xFF the end sentinel after the last slot).
package collection

class HashTable {
    @JvmField
    var keys: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var metadata: LongArray = LongArray(0)

    private var capacity = 0
    var size = 0
        private set

    init {
        allocate(7)
    }

    private fun allocate(slots: Int) {
        capacity = slots
        keys = arrayOfNulls(slots)
        values = arrayOfNulls(slots)
        metadata = LongArray((slots + 15) / 8) { -0x7f7f7f7f7f7f7f80L }
        setByte(slots, 0xFF)
    }

    private fun byteAt(i: Int): Int = (metadata[i shr 3] ushr ((i and 7) shl 3)).toInt() and 0xFF

    private fun setByte(i: Int, b: Int) {
        val shift = (i and 7) shl 3
        metadata[i shr 3] = (metadata[i shr 3] and (0xFFL shl shift).inv()) or (b.toLong() shl shift)
    }

    private fun hash(key: Any?): Int = (key?.hashCode() ?: 0) and Int.MAX_VALUE

    /**
     * Probes slot by slot from hash % capacity and compares keys directly; androidx.collection's
     * ScatterMap probes groups of 8 and first matches the low 7 hash bits stored in metadata.
     */
    private fun find(key: Any?): Int {
        var i = hash(key) % capacity
        repeat(capacity) {
            val b = byteAt(i)
            if (b == 0x80) return -1
            if (b < 128 && keys[i] == key) return i
            i = (i + 1) % capacity
        }
        return -1
    }

    fun get(key: Any?): Any? = find(key).let { if (it < 0) null else values[it] }

    fun remove(key: Any?): Any? {
        val i = find(key)
        if (i < 0) return null
        val old = values[i]
        removeValueAt(i)
        return old
    }

    fun removeValueAt(index: Int) {
        setByte(index, 0xFE)
        keys[index] = null
        values[index] = null
        size--
    }

    /** The slot of the key, or the inverse of a newly claimed slot whose key and value the caller writes. */
    fun findInsertIndex(key: Any?): Int {
        val found = find(key)
        if (found >= 0) return found
        // Grows when the new size would pass 3/4 of capacity, which is at the 6th key of 7 slots;
        // ScatterMap resizes only past 7/8 and holds 6 of 7.
        if ((size + 1) * 4 > capacity * 3) grow()
        var i = hash(key) % capacity
        while (byteAt(i) < 128) i = (i + 1) % capacity
        setByte(i, hash(key) and 127)
        size++
        return i.inv()
    }

    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = capacity
        val occupied = BooleanArray(oldCapacity) { byteAt(it) < 128 }
        allocate(capacity * 2 + 1)
        size = 0
        for (i in 0 until oldCapacity) {
            if (occupied[i]) {
                val slot = findInsertIndex(oldKeys[i]).inv()
                keys[slot] = oldKeys[i]
                values[slot] = oldValues[i]
            }
        }
    }
}
