// Stand-in for the UI toolkit's disposable-effect result: its kind and target.
package disposal

class EffectHandle(@JvmField val kind: Int, @JvmField val target: Any?)
