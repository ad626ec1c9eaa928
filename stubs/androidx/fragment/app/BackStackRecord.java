// Stand-in for the fragment library's back-stack transaction: its manager, add-to-back-stack flag and removals.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class BackStackRecord {
    public final FragmentManager s;
    public boolean i;
    public final List<Fragment> removed = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        s = manager;
    }

    public void i(Fragment fragment) {
        removed.add(fragment);
    }
}
