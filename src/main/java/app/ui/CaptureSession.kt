package app.ui

import android.view.autofill.AutofillId

/** The host's content capture session. */
interface CaptureSession {
  fun idFor(nodeId: Int): AutofillId?

  fun setValue(id: AutofillId, text: String)
}
