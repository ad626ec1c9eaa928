// Stand-in for the animation library's per-value animation inside a transition.
package motion;

public final class ChildAnimation {
    private final TimedAnimation animation;

    public ChildAnimation(TimedAnimation animation) {
        this.animation = animation;
    }

    public TimedAnimation animation() {
        return animation;
    }
}
