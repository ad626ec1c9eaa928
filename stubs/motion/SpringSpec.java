// Stand-in for the animation library's spring spec: holds the values it was built from.
package motion;

import units.DpOffsetValue;

public final class SpringSpec implements TransitionSpec {
    public final float stiffness;
    public final DpOffsetValue visibilityThreshold;

    public SpringSpec(float stiffness, DpOffsetValue visibilityThreshold) {
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
