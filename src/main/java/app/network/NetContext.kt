package app.network

/** Carries the system service a NetTask reads. */
class NetContext(val payload: Any?)
