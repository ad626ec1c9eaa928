// Stand-in for the wallet client: its connected service and a copy of its extras for each call.
package wallet

import android.os.Bundle

class WalletClient(private val service: WalletService, private val extras: Bundle) {
    fun createExtras(): Bundle = Bundle(extras)

    fun getService(): Any? = service
}
