// Stand-in for the fragment library's manager: fragments by container id, a state-saved flag, committed records.
package androidx.fragment.app

class FragmentManager {
    @JvmField val fragments = HashMap<Int, Fragment>()
    @JvmField var stateSaved = false

    fun C(containerId: Int): Fragment? = fragments[containerId]

    fun P(): Boolean = stateSaved

    /** Commits the record: the fragments it removes leave the manager. */
    fun A(record: BackStackRecord, allowStateLoss: Boolean) {
        fragments.values.removeAll(record.removed)
    }
}
