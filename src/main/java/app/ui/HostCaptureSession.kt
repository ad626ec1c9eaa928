/*
 * Adapts the platform ContentCaptureSession to CaptureSession. Each node is addressed as a virtual
 * child of the host view by its id widened to Long.
 */
package app.ui

import android.os.Build
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

/** A CaptureSession over a host view's own content capture session; nodes are virtual children of the view. */
class HostCaptureSession(val view: View, val session: ContentCaptureSession) : CaptureSession {
  /**
   * Derived from the view's autofill id on every call, so disappeared can name a node without
   * keeping the id from appeared.
   */
  override fun idFor(nodeId: Int): AutofillId = session.newAutofillId(view.autofillId, nodeId.toLong())

  override fun setValue(id: AutofillId, text: String) = session.notifyViewTextChanged(id, text)

  /**
   * Announces a new virtual structure for the node. No properties are filled in here.
   */
  override fun appeared(nodeId: Int) =
    session.notifyViewAppeared(session.newVirtualViewStructure(view.autofillId, nodeId.toLong()))

  override fun disappeared(nodeId: Int) = session.notifyViewDisappeared(idFor(nodeId))

  /**
   * of builds a new wrapper on each call. ContentFactory's captureSession getter calls it on every
   * read while its own field is null.
   */
  companion object {
    /** The view's session, or null below API 29 and where the view has none. */
    fun of(view: View): CaptureSession? =
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) null else view.contentCaptureSession?.let { HostCaptureSession(view, it) }
  }
}
