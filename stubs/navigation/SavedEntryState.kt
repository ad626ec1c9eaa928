// Stand-in for the navigation library's saved back-stack entry state (a parcelable).
package navigation

import android.os.Parcel
import android.os.Parcelable

class SavedEntryState : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
