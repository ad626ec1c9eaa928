/*
 * Turns semantics changes into accessibility events, sent through the host view's parent, and into
 * content capture notifications. snapshot keeps the values and ids from the last pass. sendInitial
 * and sendChanges compare the current map from buildMap against an older snapshot, and
 * scrollCallback compares scroll ranges against the last ones sent. Every event is built by event,
 * which marks it as coming from the host view with a virtual id from nodeId, and leaves through
 * emit.
 */
package app.ui

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeProvider
import app.animation.AnimationKeys
import app.animation.AnimationSpec
import app.animation.AxisRange
import app.ids.IdSet

/**
 * Sends the view's accessibility and content capture events; a kind 11 TaskRunnable runs one
 * pass over its semantics nodes.
 */
class ContentFactory(val view: HoverDispatcher) {
  /**
   * Keyed by node id. scrollCallback reads a node's last-pass values here until the node has sent
   * its first scroll event.
   */
  val previousNodes: MutableMap<Any?, NodeSnapshot> = LinkedHashMap()
  val pendingList: MutableList<Any?> = ArrayList()
  val screenIds: IdSet = IdSet(0)
  /**
   * Built at construction from the tree as it stands then, so the tree needs a root. An empty node
   * list makes root() throw.
   */
  var snapshot: NodeSnapshot = NodeSnapshot(view.getSemanticsOwner().root(), buildMap())
  var snapshotPending: Boolean = false
  /** The session set here, else the host view's own (none below API 29 or where the host has none). */
  var captureSession: CaptureSession? = null
    get() = field ?: HostCaptureSession.of(view.host)
  /**
   * A set that keeps insertion order, so a layout notified twice is recorded once.
   */
  val changedLayouts: MutableSet<Any?> = LinkedHashSet()
  /**
   * Stays -1 until notifySelection records a node.
   */
  var selectionNode: Int = -1

  /**
   * Sends a scroll event for a PendingNode when a range moved since its last one (before the first:
   * since the node's previous snapshot).
   */
  val scrollCallback: (Any?) -> Unit = { scope ->
    val node = scope as PendingNode
    val previousValues = previousNodes[node.id]?.values?.map
    val last = node.sent ?: Pair(previousValues?.get(AnimationKeys.role) as AxisRange?, previousValues?.get(AnimationKeys.label) as AxisRange?)
    node.sent = Pair(node.xRange, node.yRange)
    if (node.sent != last) {
      // Reached only when the range pair differs from the last one, compared by AxisRange value.
      // Suppose the previous role is 0f and xRange is 10f: sent becomes (10, null) and this event
      // goes out. A second run with unchanged ranges sends nothing.
      val event = event(nodeId(node.id), AccessibilityEvent.TYPE_VIEW_SCROLLED)
      // toInt truncates, so 10.7f reports 10, and a null range reports 0.
      event.scrollX = node.xRange?.value?.toInt() ?: 0
      event.scrollY = node.yRange?.value?.toInt() ?: 0
      emit(event)
    }
  }

  /**
   * Queries the system AccessibilityManager on every call, so the result follows the service being
   * turned on or off.
   */
  fun isEnabled(): Boolean =
    (view.host.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled

  /** Nodes added or removed since old make the root's subtree change. */
  fun sendInitial(root: AnimationSpec, old: NodeSnapshot) {
    // Compares only id sets. A node whose values changed under the same id gives no event here,
    // while old ids {1, 2} against current {1, 3} give one.
    if (old.ids != buildMap().keys) sendEvent(this, nodeId(root.id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE, 8)
  }

  /** Nodes added and removed since old are reported to the capture session; their text is sent by the pass. */
  fun sendChanges(root: AnimationSpec, old: NodeSnapshot) {
    // Without a session nothing is reported, removals included.
    val session = captureSession ?: return
    val ids = buildMap().keys
    // The root is skipped because it stands for the host view itself. Old {1, 2} against current
    // {1, 3}, with root 1, reports 3 appeared and 2 disappeared.
    for (id in ids) if (id != root.id && id !in old.ids) session.appeared(id)
    // old.ids holds untyped keys, so each is cast back to Int, and a non-Int id would throw.
    for (id in old.ids) if (id !in ids) session.disappeared(id as Int)
  }

  /**
   * Rebuilt from the tree on every call, in tree order. Two nodes with the same id keep only the
   * later one.
   */
  fun buildMap(): Map<Int, NodeHolder> =
    view.getSemanticsOwner().nodes.associateTo(LinkedHashMap()) { it.id to NodeHolder(it) }

  /** The root maps to the host view itself. */
  fun nodeId(id: Int): Int = if (id == view.getSemanticsOwner().root().id) AccessibilityNodeProvider.HOST_VIEW_ID else id

  fun event(virtualId: Int, type: Int): AccessibilityEvent {
    val event = AccessibilityEvent.obtain(type)
    event.isEnabled = true
    // Every node reports the same class name.
    event.className = "android.view.View"
    event.packageName = view.host.context.packageName
    // A virtual id makes the event refer to that node inside the host view. HOST_VIEW_ID refers to
    // the view itself.
    event.setSource(view.host, virtualId)
    return event
  }

  fun emit(event: AccessibilityEvent) {
    // A view with no parent drops the event silently.
    view.host.parent?.requestSendAccessibilityEvent(view.host, event)
  }

  /** A pane event with the pane's title. */
  fun sendText(id: Int, changeType: Int, title: String?) {
    val event = event(nodeId(id), AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
    event.contentChangeTypes = changeType
    // A null title leaves the event's text empty.
    if (title != null) event.text.add(title)
    emit(event)
  }

  fun sendListEvent(virtualId: Int, type: Int, changeType: Int, description: List<*>) {
    val event = event(virtualId, type)
    event.contentChangeTypes = changeType
    // Elements are joined by their toString with commas, so [a, b] becomes "a,b" and a null
    // element becomes "null".
    event.contentDescription = description.joinToString(",")
    emit(event)
  }

  /**
   * Builds the event only. The caller decides whether to emit it.
   */
  fun selectionEvent(virtualId: Int, from: Int, to: Int, count: Int, text: CharSequence): AccessibilityEvent {
    val event = event(virtualId, AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED)
    event.fromIndex = from
    event.toIndex = to
    event.itemCount = count
    event.text.add(text)
    return event
  }

  fun notifySelection(nodeId: Int) {
    // Only records the node. No event is sent here.
    selectionNode = nodeId
  }

  fun notifyLayoutChanged(layout: Any?) {
    changedLayouts.add(layout)
  }

  companion object {
    /** Sends an event of type with changeType; defaults marks the arguments left out (8: description). */
    @JvmStatic
    fun sendEvent(factory: ContentFactory, virtualId: Int, type: Int, changeType: Int, defaults: Int) {
      val event = factory.event(virtualId, type)
      event.contentChangeTypes = changeType
      factory.emit(event)
    }

    /** Text longer than 100000 characters is cut there. */
    @JvmStatic
    fun limit(text: CharSequence): CharSequence = if (text.length <= 100000) text else text.subSequence(0, 100000)
  }
}
