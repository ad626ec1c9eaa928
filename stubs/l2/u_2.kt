// Stand-in for a loaded font family wrapping a typeface.
package l2

class u_2(val y: Loaded) {
    class Loaded(val u_3: Any)
}
