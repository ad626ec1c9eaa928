// Stand-in for the UI toolkit runtime's read-only state.
package r0

class j2_2(val value: Any?)
