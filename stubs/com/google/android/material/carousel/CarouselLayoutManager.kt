// Stand-in for the material carousel's layout manager.
package com.google.android.material.carousel

abstract class CarouselLayoutManager {
    abstract fun m0()
}
