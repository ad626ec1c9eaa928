package app.network

import java.util.function.Consumer

/** Reads the network state from context.payload (a ConnectivityManager) for callback. */
class NetTask(val callback: Consumer<Any?>, val context: NetContext)
