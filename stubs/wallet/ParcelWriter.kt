// Stand-in for the services library's parcel writer: a presence flag, then the parcelable's own fields.
package wallet

import android.os.Parcel
import android.os.Parcelable

object ParcelWriter {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
