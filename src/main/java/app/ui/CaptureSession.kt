/*
 * Nodes are named by their semantics ids. idFor may give null when the session has no id for the
 * node.
 */
package app.ui

import android.view.autofill.AutofillId

/** The host's content capture session: node ids, node text, and nodes that appeared or disappeared. */
interface CaptureSession {
  fun idFor(nodeId: Int): AutofillId?

  fun setValue(id: AutofillId, text: String)

  fun appeared(nodeId: Int)

  fun disappeared(nodeId: Int)
}
