package app.tracing

import android.os.Build

object TraceSupport {
  /** The platform level tracing runs at. */
  val level: Int
    get() = Build.VERSION.SDK_INT
}
