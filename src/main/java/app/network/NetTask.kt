package app.network

import java.util.function.Consumer

/** A network-state request: context.payload is the ConnectivityManager to read, callback gets the state. */
class NetTask(val callback: Consumer<Any?>, val context: NetContext)
