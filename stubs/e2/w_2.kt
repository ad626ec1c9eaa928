// Stand-in for the UI toolkit's semantics receiver.
package e2

interface w_2
