// Stand-in for the animation library's spec factory functions.
package motion;

import units.DpOffsetValue;

public final class TransitionDefaults {
    public static SpringSpec springSpec(float stiffness, DpOffsetValue visibilityThreshold, int defaults) {
        return new SpringSpec(stiffness, visibilityThreshold);
    }
}
