// Stand-in for the wallet's payment callback binder: completes the task source from the status and data.
package wallet

import android.os.Binder
import app.tagged.TaskSource
import com.google.android.gms.common.api.Status

class PaymentCallback(private val source: TaskSource, kind: Int) : Binder() {
    fun onResult(status: Status, data: Any?) {
        if (status.code == 0) {
            source.setResult(data)
        } else {
            source.setException(IllegalStateException("status " + status.code))
        }
    }
}
