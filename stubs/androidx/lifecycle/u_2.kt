// Stand-in for androidx.lifecycle's lifecycle event enum.
package androidx.lifecycle

enum class u_2 { ON_PAUSE, ON_STOP }
