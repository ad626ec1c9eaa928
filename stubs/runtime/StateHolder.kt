// Stand-in for the UI toolkit's mutable state: holds one value.
package runtime

class StateHolder(var value: Any?)
