// Stand-in for the UI toolkit's accessibility action: made from a label, keeps the action.
package e2

class a_2(a: String?, val b: Any?)
