// Stand-in for a font list family.
package l2

class l(val z: List<*>)
