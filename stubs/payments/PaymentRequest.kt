// Stand-in for the wallet's payment data request: its JSON text, written to a parcel.
package payments

import android.os.Parcel
import android.os.Parcelable

class PaymentRequest(@JvmField val json: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(json)

    override fun describeContents(): Int = 0
}
