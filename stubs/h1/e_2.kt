// Stand-in for the UI toolkit's focus manager type.
package h1

interface e_2
