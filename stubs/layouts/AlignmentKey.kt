// Stand-in for the UI toolkit's alignment line.
package layouts

class AlignmentKey
