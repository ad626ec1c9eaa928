// Stand-in for the font family resolver and its parts.
package l2

class j_2(val a: Loader, val d: Adapter, val e: nf.c_2, val f: (Any?) -> Any?) {
    class Loader(val t: android.content.Context)
    class Adapter(val a: Cache, val b: zj.c_2)
    class Cache(val u: k2.b_2, val v: k2.c_2, val w: k9.c_2)
}
