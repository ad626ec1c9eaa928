// Stand-in for the animation library's shared visibility-threshold table.
package motion;

public final class AnimationThresholds {
    public static final AnimationThresholds instance = new AnimationThresholds();
}
