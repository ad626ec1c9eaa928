// Stand-in for the text selection adjustment type.
package j0

interface l
