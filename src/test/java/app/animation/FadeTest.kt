/*
 * Checks that two Fade values are equal, hash alike and print alike exactly when their specs are
 * equal, with alpha shown as 0.0.
 */
package app.animation

import motion.TransitionSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class FadeTest {
    /**
     * A data class, so Spec instances with the same millis are equal.
     */
    data class Spec(val millis: Int) : TransitionSpec

    @Test
    fun equalExactlyWhenSpecsAreEqual() {
        val fade = Fade(Spec(300))
        assertEquals(fade, Fade(Spec(300)))
        assertEquals(fade.hashCode(), Fade(Spec(300)).hashCode())
        assertEquals("Fade(alpha=0.0, animationSpec=Spec(millis=300))", fade.toString())
        assertNotEquals(fade, Fade(Spec(200)))
    }
}
