// Stand-in for the animation library's four-float vector.
package motion

class Vector4(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float, @JvmField val fourth: Float)
