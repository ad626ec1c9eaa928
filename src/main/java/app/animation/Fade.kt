/*
 * Equality and the hash depend only on animationSpec. The constant alpha contributes a fixed term
 * to the hash and appears in toString.
 */
package app.animation

import motion.TransitionSpec

// Fade whose alpha is fixed at 0
class Fade(@JvmField val animationSpec: TransitionSpec) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fade) return false
        return animationSpec == other.animationSpec
    }

    override fun hashCode(): Int = animationSpec.hashCode() + 0.0f.hashCode() * 31

    override fun toString(): String = "Fade(alpha=0.0, animationSpec=" + animationSpec + ")"
}
