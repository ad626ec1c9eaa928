// Stand-in for the bottom sheet values.
package k0

enum class g3_2 { HalfExpanded }
