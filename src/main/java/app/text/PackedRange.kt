package app.text

/** A text range with start in the high 32 bits of packed and end in the low 32; equal when packed is. */
data class PackedRange(val packed: Long)
