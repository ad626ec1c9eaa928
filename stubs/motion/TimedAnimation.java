// Stand-in for the animation library's running animation: its duration in nanoseconds.
package motion;

public final class TimedAnimation {
    public final long durationNanos;

    public TimedAnimation(long durationNanos) {
        this.durationNanos = durationNanos;
    }
}
