// Stand-in for the services library's binder proxy: the remote binder and its interface descriptor.
package ipc

import android.os.IBinder

open class BinderProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String)
