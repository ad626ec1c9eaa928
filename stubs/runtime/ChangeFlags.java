// Stand-in for the UI toolkit's changed-flags update; this host keeps the flags as given.
package runtime;

public final class ChangeFlags {
    public static int update(int flags) {
        return flags;
    }
}
