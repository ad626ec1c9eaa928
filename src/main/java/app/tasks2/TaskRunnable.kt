/*
 * Carries one small unit of deferred work and picks its behaviour from an integer kind when run on
 * a thread or executor. The payload's type depends on the kind, and each branch casts it to that
 * type, so a mismatched pair fails with a ClassCastException at run time. Kinds 4 and 11 do the
 * most work. Kind 4 builds an emoji metadata repository from a fetched font and reports the result
 * to a locked callback. Kind 11 compares the current semantics tree with the previous snapshot and
 * emits accessibility and content-capture events for each change. Kind 9 drains a shared queue one
 * item at a time by rescheduling itself.
 */
package app.tasks2

import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.os.HandlerThread
import android.os.Trace
import android.provider.FontsContract
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityEvent.CONTENT_CHANGE_TYPE_CONTENT_DESCRIPTION
import android.view.accessibility.AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED
import android.view.accessibility.AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED
import android.view.accessibility.AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE
import android.view.accessibility.AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION
import android.view.accessibility.AccessibilityEvent.CONTENT_CHANGE_TYPE_TEXT
import android.view.accessibility.AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_SELECTED
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED
import android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
import android.view.autofill.AutofillId
import app.animation.ActionKeys
import app.animation.AnimationKeys
import app.animation.AnimationSpec
import app.animation.AxisRange
import app.animation.CategoryValue
import app.animation.LabeledAction
import app.animation.ValueKey
import app.callbacks.Checks
import app.collections.Lists
import app.connectivity.Networks
import app.core.Holder
import app.core.ScopeHolder
import app.counter.CounterHolder
import app.deferred.DeferredCall
import app.dispatch.ErrorLogger
import app.emoji.FontTask
import app.fetch.Fetcher
import app.files.FontFiles
import app.flow.ResourceHandle
import app.fonts.FontInfo
import app.handlers.DispatchHandler
import app.ids.IdSet
import app.ids.IdSetIterator
import app.markers.EntryMarker
import app.network.NetTask
import app.polling.Flags
import app.polling.Poller
import app.prefetch.Prefetch
import app.queue.QueueTask
import app.refresh.Refresher
import app.scope.ScopeOwner
import app.sheet.SheetTask
import app.steps.Step
import app.text.PackedRange
import app.text.Text
import app.typeface.TypefaceFactory
import app.ui.ContentFactory
import app.ui.HoverDispatcher
import app.ui.NodeHolder
import app.ui.NodeSnapshot
import app.ui.PendingNode
import app.util.Support
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import io.flutter.embedding.engine.FlutterJNI
import java.nio.MappedByteBuffer
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The kind selects the branch in run, and the payload is the object that branch works on; any kind
 * not matched by 0 to 13 falls through to the prefetch branch.
 */
class TaskRunnable(public final val kind: Int, public final val payload: Any?) : Runnable {

  /**
   * Always builds kind 6 around the given entry; the marker argument is accepted but never stored
   * or read.
   */
  constructor(entry: Map.Entry<*, *>, marker: EntryMarker?) : this(6, entry)

  /**
   * Runs the branch for the kind; every branch returns once its work is done, and none loops back
   * into another branch.
   */
  public override fun run(): Unit {
    when(kind) {
      0 -> {
        var task: SheetTask = payload as SheetTask
        // Clears the scheduled flag first, so code that checks this flag while the settle step
        // below runs can schedule another pass.
        task.scheduled = false
        var behavior: SideSheetBehavior<*> = task.owner as SideSheetBehavior<*>
        var dragHelper = behavior.i
        // While the drag helper is still settling, the task restarts its animation for the same
        // target, which gives a repeated frame-by-frame settle until continueSettling returns
        // false.
        if(dragHelper != null && dragHelper.continueSettling()) {
          task.startAnimation(task.target)
        } else if(behavior.h == 2) {
          behavior.s(task.target)
        }
        return
      }
      1 -> {
        var fetcher: Fetcher = payload as Fetcher
        fetcher.fetch(-1, ErrorLogger(9))
        return
      }
      2 -> {
        var poller: Poller = payload as Poller
        // Only acts once the accumulated elapsed value reaches 300000; it then raises the owner's
        // flag and resets elapsed to zero, so the next trigger needs a full new accumulation.
        if(poller.elapsed >= 300000L) {
          var flags: Flags = poller.owner.target as Flags
          flags.flag = true
          poller.elapsed = 0L
        }
        return
      }
      3 -> {
        var task: NetTask = payload as NetTask
        var callback = task.callback
        var manager: ConnectivityManager = task.context.payload as ConnectivityManager
        // Passes the capabilities of the currently active network, wrapped by Networks, to the
        // callback; what the wrapper does with a missing network is decided by Networks.wrap.
        callback.accept(Networks.wrap(manager.getNetworkCapabilities(manager.getActiveNetwork())))
        return
      }
      4 -> {
        var task: FontTask = payload as FontTask
        // A null result means no callback is registered, so the font is not fetched at all.
        synchronized(task.lock) {
          if(task.result == null) {
            return
          }
        }
        try {
          var result: FontInfo = task.fetchInfo()
          var status: Int = result.status
          if(status == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
            synchronized(task.lock) {
            }
          }
          // Any status other than RESULT_CODE_OK, including FONT_UNAVAILABLE, is thrown here and
          // reaches the catch block below as an onFailure report.
          if(status != FontsContract.Columns.RESULT_CODE_OK) {
            throw RuntimeException("fetchFonts result is not OK. ($status)")
          }
          // Trace sections nest, and each beginSection is paired with an endSection in a finally
          // block so the sections stay balanced even when typeface creation or metadata reading
          // throws.
          Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
          var repo: ScopeHolder
          try {
            var fontInfoArray: Array<FontInfo> = arrayOf<FontInfo>(result)
            var factory = TypefaceFactory.impl
            Trace.beginSection(android.support.v4.media.session.a_2.K0("TypefaceCompat.createFromFontInfo"))
            var typeface: Typeface?
            try {
              typeface = factory.createFromFontInfo(task.context, fontInfoArray, 0)
            } finally {
              Trace.endSection()
            }
            var buffer: MappedByteBuffer? = FontFiles.mapFile(task.context, result.location)
            // Both the typeface and the memory-mapped font file are needed for the repository, so
            // either one being null fails the load.
            if(buffer == null || typeface == null) {
              throw RuntimeException("Unable to open file.")
            }
            Trace.beginSection("EmojiCompat.MetadataRepo.create")
            try {
              repo = ScopeHolder(typeface, Support.readMetadata(buffer))
            } finally {
              Trace.endSection()
            }
          } finally {
            Trace.endSection()
          }
          // The callback is read again under the lock because it may have been cleared while the
          // font was being fetched; a null callback simply drops the result.
          synchronized(task.lock) {
            var callback: Checks? = task.result
            if(callback != null) {
              callback.onLoaded(repo)
            }
          }
          // finish is called on both the success path and the failure path, so the task is
          // completed once whichever way loading ends.
          task.finish()
          return
        } catch(error: Throwable) {
          synchronized(task.lock) {
            var callback: Checks? = task.result
            if(callback != null) {
              callback.onFailure(error)
            }
          }
          task.finish()
          return
        }
      }
      5 -> {
        var refresher: Refresher = payload as Refresher
        refresher.refresh()
        return
      }
      6 -> {
        var entry: Map.Entry<*, *> = payload as Map.Entry<*, *>
        var holder = entry.key as Holder
        var helper = holder.helper
        // The messaging call is made only while the holder's helper reports itself enabled;
        // otherwise the runnable does nothing.
        if(helper.isEnabled()) {
          var messaging: FirebaseMessaging = helper.target as FirebaseMessaging
          messaging.k()
        }
        return
      }
      7 -> {
        var task: ScopeHolder = payload as ScopeHolder
        var owner: ScopeOwner = task.scope as ScopeOwner
        // Wraps the holder in a Step of kind 14 and hands it to the owning scope, so the actual
        // work runs wherever that scope launches it.
        var step: Step = Step(14, task)
        owner.launch(step)
        return
      }
      8 -> {
        this.countDown()
        return
      }
      9 -> {
        var queue: QueueTask = payload as QueueTask
        var executor: Executor = queue.executor
        var items = queue.queue
        var running: AtomicBoolean = queue.running
        // The compare-and-set makes sure at most one runnable drains the queue at a time; a
        // runnable that loses the race returns without running anything, because the current
        // holder reschedules before it finishes.
        if(running.compareAndSet(false, true)) {
          try {
            var item: Runnable? = items.poll()
            if(item != null) {
              item.run()
            }
          } finally {
            running.set(false)
            // Each pass runs a single item and then posts a fresh kind-9 runnable if more remain.
            // For example, three queued items take three separate executor submissions, which lets
            // other work run in between.
            if(!items.isEmpty()) {
              var runnable: TaskRunnable = TaskRunnable(9, queue)
              executor.execute(runnable)
            }
          }
        }
        return
      }
      10 -> {
        var dispatcher: HoverDispatcher = payload as HoverDispatcher
        // Clears the pending flag before checking the event, so a new hover exit can be scheduled
        // whichever way this branch ends.
        dispatcher.pending = false
        var event: MotionEvent = dispatcher.lastEvent
        // Any pending event other than a hover exit is reported as an illegal state.
        if(event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
          dispatcher.dispatchExit(event)
          return
        } else {
          DispatchHandler.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.")
          return
        }
      }
      11 -> {
        var factory: ContentFactory = payload as ContentFactory
        var view: HoverDispatcher = factory.view
        // Marks the view as pending while the diff runs; the initial and change reports below are
        // sent first, and only when accessibility is enabled or a capture session exists.
        view.setPending(true)
        var previousNodes = factory.previousNodes
        if(factory.isEnabled()) {
          factory.sendInitial(view.getSemanticsOwner().root(), factory.snapshot)
        }
        if(factory.captureSession != null) {
          factory.sendChanges(view.getSemanticsOwner().root(), factory.snapshot)
        }
        var currentNodes = factory.buildMap()
        var livePending = factory.pendingList
        // Copies the pending nodes from the previous pass and then empties the live list, so the
        // loop can tell reused entries from new ones while it refills the live list.
        var pendingRoots = ArrayList<Any?>(livePending)
        livePending.clear()
        for(rawId in currentNodes.keys) {
          var id: Int = (rawId as Number).toInt()
          var oldHolder: NodeSnapshot? = previousNodes.get(id)
          var newHolder: NodeHolder? = currentNodes.get(id)
          var nodeData: AnimationSpec? = if(newHolder != null) newHolder.node else null
          if(nodeData == null) {
            DispatchHandler.throwIllegalState("no value for specified key")
            return
          }
          var layout = nodeData.layout
          var nodeId: Int = nodeData.id
          var newNode = nodeData.ownValues
          var newNodeValues = newNode.map
          // A node that had no previous snapshot is new, so only its text is pushed to the
          // content-capture session, and no accessibility change events are sent for it.
          if(oldHolder == null) {
            for(element in newNode) {
              var newValueEntry = element as Map.Entry<*, *>
              var textKey = AnimationKeys.text
              if(newValueEntry.key == textKey) {
                var textListObj: List<*>? = newNodeValues.get(textKey) as List<*>?
                var firstTextObj: Text? = if(textListObj != null) Lists.firstOrNull(textListObj) as Text? else null
                var finalText: String = firstTextObj.toString()
                var captureSession = factory.captureSession
                // Content-capture values are set only on API level Q (29) or higher and only while
                // a capture session exists.
                if(captureSession != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  var captureId: AutofillId? = captureSession.idFor(nodeId)
                  if(captureId == null) {
                    DispatchHandler.throwIllegalState("Invalid content capture ID")
                    return
                  }
                  captureSession.setValue(captureId, finalText)
                }
              }
            }
            continue
          }
          var oldNodeData: AnimationSpec = oldHolder.node
          var oldNode = oldHolder.values
          var oldNodeValues = oldNode.map
          var emittedSemanticsEvents: Boolean = false
          for(element in newNode) {
            var propertyEntry = element as Map.Entry<*, *>
            var roleKey = AnimationKeys.role
            var addedPending: Boolean
            // Role and label entries always register a pending node for this id; any other key is
            // compared against its old value.
            if(propertyEntry.key != roleKey && propertyEntry.key != AnimationKeys.label) {
              addedPending = false
            } else {
              // Reuse the pending node from the previous pass, or create a new one
              var pending: PendingNode? = null
              for(index in 0 until pendingRoots.size) {
                if((pendingRoots.get(index) as PendingNode).id == id) {
                  pending = pendingRoots.get(index) as PendingNode
                  break
                }
              }
              // When the previous pass already had a pending node for this id, it is put back in
              // the live list, and the property is then compared for equality like any other key.
              if(pending != null) {
                addedPending = false
              } else {
                pending = PendingNode(id, livePending)
                addedPending = true
              }
              livePending.add(pending)
            }
            // Properties whose value is unchanged are skipped. The one exception is a newly
            // created pending node, which is always handled even when its values match.
            if(!addedPending) {
              var newValue: Any? = propertyEntry.value
              var oldValue: Any? = oldNodeValues.get(propertyEntry.key as ValueKey<*>)
              if(newValue == oldValue) {
                continue
              }
            }
            var entryKey: ValueKey<*> = propertyEntry.key as ValueKey<*>
            var textKey = AnimationKeys.text
            if(entryKey == textKey) {
              var oldTextListObj: List<*>? = oldNodeValues.get(textKey) as List<*>?
              var oldFirstText: Text? = if(oldTextListObj != null) Lists.firstOrNull(oldTextListObj) as Text? else null
              var newTextListObj: List<*>? = newNodeValues.get(textKey) as List<*>?
              var newFirstText: Text? = if(newTextListObj != null) Lists.firstOrNull(newTextListObj) as Text? else null
              // Only the first text element is compared, so a change further down the text list
              // sends no capture update.
              if(oldFirstText != newFirstText) {
                var finalNewText: String = newFirstText.toString()
                var captureSession = factory.captureSession
                if(captureSession != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  var captureId: AutofillId? = captureSession.idFor(nodeId)
                  if(captureId == null) {
                    DispatchHandler.throwIllegalState("Invalid content capture ID")
                    return
                  }
                  captureSession.setValue(captureId, finalNewText)
                }
              }
            } else if(entryKey == AnimationKeys.hint) {
              var finalHintText: String = propertyEntry.value as String
              // A pane-title change is reported only when the old node already had the key; a node
              // that gains it is reported later in the pane-appeared step.
              if(oldNodeValues.containsKey(AnimationKeys.hint)) {
                factory.sendText(id, CONTENT_CHANGE_TYPE_PANE_TITLE, finalHintText)
              }
            } else if(entryKey == AnimationKeys.focused || entryKey == AnimationKeys.selected) {
              ContentFactory.sendEvent(factory, factory.nodeId(id), TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_STATE_DESCRIPTION, 8)
              ContentFactory.sendEvent(factory, factory.nodeId(id), TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_UNDEFINED, 8)
            } else if(entryKey == AnimationKeys.enabled) {
              ContentFactory.sendEvent(factory, factory.nodeId(id), TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_STATE_DESCRIPTION, 8)
              ContentFactory.sendEvent(factory, factory.nodeId(id), TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_UNDEFINED, 8)
            } else if(entryKey == AnimationKeys.checked) {
              // Only when the category value is 4 does a checked change become a selection event
              // carrying the node's description and text, each joined with commas. A true value
              // builds that event; any other value, or any other category, sends plain
              // content-changed events instead.
              var categoryValue: CategoryValue? = nodeData.allValues().map.get(AnimationKeys.category) as CategoryValue?
              if(categoryValue != null && categoryValue.value == 4) {
                var checkedValue: Any? = nodeData.allValues().map.get(AnimationKeys.checked)
                if(checkedValue == true) {
                  var checkboxEvent: AccessibilityEvent = factory.event(factory.nodeId(id), TYPE_VIEW_SELECTED)
                  var synthesizedSpec: AnimationSpec = AnimationSpec(nodeData.source, true, layout, newNode)
                  var descriptionParts: List<*>? = synthesizedSpec.allValues().map.get(AnimationKeys.description) as List<*>?
                  var description: String?
                  if(descriptionParts != null) {
                    description = Support.join(descriptionParts, ",", null, 62)
                  } else {
                    description = null
                  }
                  var labelTextList: List<*>? = synthesizedSpec.allValues().map.get(textKey) as List<*>?
                  var label: String?
                  if(labelTextList != null) {
                    label = Support.join(labelTextList, ",", null, 62)
                  } else {
                    label = null
                  }
                  if(description != null) {
                    checkboxEvent.setContentDescription(description)
                  }
                  if(label != null) {
                    checkboxEvent.getText().add(label)
                  }
                  factory.emit(checkboxEvent)
                } else {
                  ContentFactory.sendEvent(factory, factory.nodeId(id), TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_UNDEFINED, 8)
                }
              } else {
                ContentFactory.sendEvent(factory, factory.nodeId(id), TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_STATE_DESCRIPTION, 8)
                ContentFactory.sendEvent(factory, factory.nodeId(id), TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_UNDEFINED, 8)
              }
            } else if(entryKey == AnimationKeys.description) {
              var virtualSourceId: Int = factory.nodeId(id)
              factory.sendListEvent(virtualSourceId, TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_CONTENT_DESCRIPTION, propertyEntry.value as List<*>)
            } else if(entryKey == AnimationKeys.editableText) {
              // A full text-change event is built only for nodes that have the edit-text action;
              // otherwise a generic text content change is sent.
              if(newNodeValues.containsKey(ActionKeys.editText)) {
                var before: CharSequence = (oldNodeValues.get(AnimationKeys.editableText) as Text?) ?: ""
                var after: CharSequence = (newNodeValues.get(AnimationKeys.editableText) as Text?) ?: ""
                var limited: CharSequence = ContentFactory.limit(after)
                var beforeLength: Int = before.length
                var afterLength: Int = after.length
                var common: Int = if(beforeLength > afterLength) afterLength else beforeLength
                // Length of the shared prefix and of the shared suffix
                var start: Int = 0
                // Finds the length of the shared prefix, then the shared suffix. The suffix may
                // not overlap the prefix, so it is bounded by common minus start. For example,
                // "cat" to "cart" gives common 3 and start 2. The suffix count then stops at 1
                // because only 1 character is left to match.
                while(start < common && before[start] == after[start]) {
                  start++
                }
                var end: Int = 0
                while(end < common - start && before[beforeLength - 1 - end] == after[afterLength - 1 - end]) {
                  end++
                }
                // Continuing the example, removed is 3 minus 1 minus 2, which gives 0, and added
                // is 4 minus 1 minus 2, which gives 1. The event then reports one character
                // inserted at index 2.
                var removedCount: Int = beforeLength - end - start
                var addedCount: Int = afterLength - end - start
                var secureKey = AnimationKeys.secure
                // These flags detect a field switching into or out of the secure state. For such a
                // switch, the event is a selection event over the whole new text, with no added or
                // removed counts that could describe the hidden characters.
                var becameSecure: Boolean = oldNodeData.ownValues.map.containsKey(ActionKeys.editText) &&
                    !oldNodeData.allValues().map.containsKey(secureKey) && nodeData.allValues().map.containsKey(secureKey)
                var leftSecure: Boolean = oldNodeData.ownValues.map.containsKey(ActionKeys.editText) &&
                    oldNodeData.allValues().map.containsKey(secureKey) && !nodeData.allValues().map.containsKey(secureKey)
                var event: AccessibilityEvent
                if(!becameSecure && !leftSecure) {
                  event = factory.event(factory.nodeId(id), TYPE_VIEW_TEXT_CHANGED)
                  event.setFromIndex(start)
                  event.setRemovedCount(removedCount)
                  event.setAddedCount(addedCount)
                  event.setBeforeText(before)
                  event.getText().add(limited)
                } else {
                  event = factory.selectionEvent(factory.nodeId(id), 0, 0, afterLength, limited)
                }
                event.setClassName("android.widget.EditText")
                factory.emit(event)
                if(becameSecure || leftSecure) {
                  // The packed selection holds the start in the upper 32 bits and the end in the
                  // lower 32 bits. For example, (3 shl 32) or 5 re-emits the same event with the
                  // from index set to 3 and the to index set to 5.
                  var range: Long = (newNode.require(AnimationKeys.selection) as PackedRange).packed
                  event.setFromIndex((range shr 32).toInt())
                  event.setToIndex((range and 0xffffffffL).toInt())
                  factory.emit(event)
                }
              } else {
                ContentFactory.sendEvent(factory, factory.nodeId(id), TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_TEXT, 8)
              }
            } else if(entryKey == AnimationKeys.selection) {
              var editable: Text? = newNodeValues.get(AnimationKeys.editableText) as Text?
              var currentText: String? = editable?.text
              if(currentText == null) {
                currentText = ""
              }
              // Selection changes reuse the same packing and send the editable text, or an empty
              // string if there is none, along with its length.
              var range: Long = (newNode.require(AnimationKeys.selection) as PackedRange).packed
              factory.emit(factory.selectionEvent(factory.nodeId(id), (range shr 32).toInt(), (range and 0xffffffffL).toInt(),
                  currentText.length, ContentFactory.limit(currentText)))
              factory.notifySelection(nodeId)
            } else if(entryKey == roleKey || entryKey == AnimationKeys.label) {
              factory.notifyLayoutChanged(layout)
              var pending: PendingNode? = null
              for(index in 0 until livePending.size) {
                if((livePending.get(index) as PendingNode).id == id) {
                  pending = livePending.get(index) as PendingNode
                  break
                }
              }
              // A pending node with this id was always added to the live list earlier in this same
              // iteration, so the lookup cannot come back empty here.
              var found: PendingNode = pending!!
              found.xRange = newNodeValues.get(roleKey) as AxisRange?
              found.yRange = newNodeValues.get(AnimationKeys.label) as AxisRange?
              if(!found.pendingList.contains(found)) {
                continue
              }
              view.getSnapshotObserver().observe(found, factory.scrollCallback, DeferredCall(found, 17, factory))
              continue
            } else if(entryKey == AnimationKeys.activeFocus) {
              // Focus events are sent only when focus is gained, but a content change is sent on
              // both gaining and losing focus.
              if(propertyEntry.value as Boolean) {
                factory.emit(factory.event(factory.nodeId(nodeId), TYPE_VIEW_FOCUSED))
              }
              ContentFactory.sendEvent(factory, factory.nodeId(nodeId), TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_UNDEFINED, 8)
            } else {
              if(entryKey == ActionKeys.customList) {
                var newList: List<*> = newNode.require(ActionKeys.customList) as List<*>
                var oldList: List<*>? = oldNodeValues.get(ActionKeys.customList) as List<*>?
                if(oldList == null) {
                  if(!newList.isEmpty()) {
                    emittedSemanticsEvents = true
                  }
                  continue
                }
                var newSet: MutableSet<Any?> = LinkedHashSet<Any?>()
                if(newList.size > 0) {
                  for(action in newList) newSet.add((action as LabeledAction).label)
                }
                var oldSet: MutableSet<Any?> = LinkedHashSet<Any?>()
                if(oldList.size > 0) {
                  for(action in oldList) oldSet.add((action as LabeledAction).label)
                }
                if(newSet.containsAll(oldSet) && oldSet.containsAll(newSet)) {
                  emittedSemanticsEvents = false
                  continue
                }
              } else if(propertyEntry.value is LabeledAction) {
                var action: LabeledAction = propertyEntry.value as LabeledAction
                var other: Any? = oldNodeValues.get(entryKey)
                var same: Boolean
                if(action !== other) {
                  if(other is LabeledAction) {
                    if(action.label == other.label) {
                      var handler = action.action
                      var otherHandler = other.action
                      // Two actions count as the same when their labels match and their handlers
                      // are either both null or both non-null; the handlers themselves are not
                      // compared.
                      same = (handler != null || otherHandler == null) && (handler == null || otherHandler != null)
                    } else {
                      same = false
                    }
                  } else {
                    same = false
                  }
                } else {
                  same = true
                }
                if(same) {
                  emittedSemanticsEvents = false
                  continue
                }
              }
              emittedSemanticsEvents = true
            }
          }
          var semanticsChanged: Boolean = emittedSemanticsEvents
          // When no property change was flagged, a key that existed before but is missing from the
          // new values still counts as a change.
          if(!semanticsChanged) {
            for(element in oldNode) {
              var oldEntry = element as Map.Entry<*, *>
              if(!nodeData.allValues().map.containsKey(oldEntry.key as ValueKey<*>)) {
                semanticsChanged = true
                break
              }
            }
          }
          if(semanticsChanged) {
            ContentFactory.sendEvent(factory, factory.nodeId(id), TYPE_WINDOW_CONTENT_CHANGED, CONTENT_CHANGE_TYPE_UNDEFINED, 8)
          }
        }
        var removedIds: IdSet = IdSet(0)
        var screenIds: IdSet = factory.screenIds
        var screenIdIterator: IdSetIterator = IdSetIterator(screenIds)
        // Ids that no longer have a hint are collected first and removed from screenIds only after
        // the loop, which avoids changing the set while iterating over it.
        while(screenIdIterator.hasNext()) {
          var removedId: Int = (screenIdIterator.next() as Number).toInt()
          var currentHolder: NodeHolder? = factory.buildMap().get(removedId) as NodeHolder?
          var currentSpec: AnimationSpec? = if(currentHolder != null) currentHolder.node else null
          if(currentSpec != null && currentSpec.allValues().map.containsKey(AnimationKeys.hint)) {
            continue
          }
          removedIds.add(removedId)
          var oldRemovedState: NodeSnapshot? = previousNodes.get(removedId)
          var previousScreenName: String?
          if(oldRemovedState != null) {
            previousScreenName = oldRemovedState.values.map.get(AnimationKeys.hint) as String?
          } else {
            previousScreenName = null
          }
          // Each departed pane is announced with the hint its previous snapshot held, or null when
          // there was no snapshot.
          factory.sendText(removedId, CONTENT_CHANGE_TYPE_PANE_DISAPPEARED, previousScreenName)
        }
        var removedCount: Int = removedIds.size
        for(index in 0 until removedCount) {
          screenIds.remove(removedIds.items[index])
        }
        // The previous-node map is rebuilt from scratch from the current map, so the next pass
        // compares against exactly this pass's tree.
        previousNodes.clear()
        for(rawEntry in factory.buildMap().entries) {
          var nodeEntry = rawEntry as Map.Entry<*, *>
          var holder: NodeHolder = nodeEntry.value as NodeHolder
          // screenIds.add returns false for ids that are already tracked, so each pane-appeared
          // event is sent only once, when the id is added.
          if(holder.node.allValues().map.containsKey(AnimationKeys.hint) && screenIds.add(nodeEntry.key)) {
            factory.sendText((nodeEntry.key as Number).toInt(), CONTENT_CHANGE_TYPE_PANE_APPEARED, holder.node.ownValues.require(AnimationKeys.hint) as String)
          }
          previousNodes.put(nodeEntry.key, NodeSnapshot(holder.node, factory.buildMap()))
        }
        // The new root snapshot and the cleared pending flag finish the pass. The next kind-11 run
        // diffs against these values.
        factory.snapshot = NodeSnapshot(view.getSemanticsOwner().root(), factory.buildMap())
        factory.snapshotPending = false
        return
      }
      12 -> {
        var thread: HandlerThread = payload as HandlerThread
        // Stops the handler thread's looper; work still queued on it after this call is not
        // processed.
        thread.quit()
        return
      }
      13 -> {
        var handle: ResourceHandle = payload as ResourceHandle
        handle.close()
        return
      }
      else -> {
        var prefetch: Prefetch = payload as Prefetch
        (prefetch.engine.jni as FlutterJNI).prefetchDefaultFontManager()
        return
      }
    }
  }

  /**
   * Works like a countdown latch under the holder's lock. For example, starting from 2, the first
   * call leaves 1 and returns; the second reaches 0 and calls finish; a third goes to -1 and
   * stores an IllegalStateException as the error.
   */
  private fun countDown(): Unit {
    var latch: CounterHolder = payload as CounterHolder
    var lock: Any = latch.lock
    synchronized(lock) {
      // A closed holder ignores further counts, so late calls do not change remaining.
      if(latch.closed) {
        return
      }
      latch.remaining = latch.remaining - 1
      var remaining: Long = latch.remaining
      if(remaining > 0) {
        return
      }
      if(remaining < 0) {
        var exception: IllegalStateException = IllegalStateException()
        synchronized(latch.lock) {
          latch.error = exception
        }
        return
      }
      latch.finish()
      return
    }
  }
}
