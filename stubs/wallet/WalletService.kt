// Stand-in for the wallet service's binder proxy.
package wallet

import android.os.IBinder
import ipc.BinderProxy

class WalletService(remote: IBinder, descriptor: String) : BinderProxy(remote, descriptor)
