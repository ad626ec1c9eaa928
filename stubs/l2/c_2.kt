// Stand-in for the async font list loader, made from its pending fonts, result, request, cache, callback and loader.
package l2

class c_2(a: List<*>, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?)
