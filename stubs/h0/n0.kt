// Stand-in for the text field's handle state.
package h0

enum class n0 { Selection }
