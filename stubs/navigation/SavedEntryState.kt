// Stand-in for the navigation library's saved back-stack entry state (a parcelable carrying the entry's id).
package navigation

import android.os.Parcel
import android.os.Parcelable

data class SavedEntryState(@JvmField val id: String) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Only the id is parcelled here, while the navigation library's saved entry state also writes
     * the destination id, the arguments and the saved state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SavedEntryState> {
            override fun createFromParcel(source: Parcel) = SavedEntryState(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SavedEntryState>(size)
        }
    }
}
