// Stand-in for the embedding engine's platform view host.
package io.flutter.plugin.platform

abstract class t_2 {
    abstract fun e(flag: Boolean)
}
