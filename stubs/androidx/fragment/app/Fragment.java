// Stand-in for the AndroidX fragment.
package androidx.fragment.app;

public class Fragment {
}
