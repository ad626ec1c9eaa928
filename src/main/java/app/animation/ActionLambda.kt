/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. The constructor's
 * kind picks a branch of invoke, and receiver holds the one captured object that the branch casts
 * to its own type. Each branch also casts p to the type it expects, so a kind paired with the
 * wrong receiver or argument fails with a ClassCastException only when invoked. Branches with side
 * effects return Unit, and the others return a computed value such as an offset, a color, a draw
 * result or a consumed scroll amount. Every kind above 17 shares the final signalling branch.
 */
package app.animation

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import cache.DrawCacheScope
import callbacks.DrawBlock
import channels.SignalChannel
import collect.NodeCollector
import colorspace.ColorSpaceRef
import colorspace.ColorSpaceTable
import disposal.EffectHandle
import drawing.CanvasScope
import drawing.DrawingScope
import drawing.FillStyle
import drawing.PaintStyle
import drawing.StrokeStyle
import effects.CachedOutlineDraw
import errors.Failures
import geometry.OffsetValue
import geometry.RectBounds
import geometry.RoundedRect
import geometry.SizeOps
import gestures.DragCallback
import helpers.UiHelpers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import layouts.Coordinates
import layouts.DisposableSlot
import layouts.SlotTracker
import mathutil.MathUtil
import modifiers.ModifierNodeRef
import motion.ShapeDrawLambda
import motion.Vector4
import navigation.SavedEntryState
import nodes.AlignmentOwner
import nodes.AlignmentTracker
import nodes.LayerCallbacks
import nodes.NodeHelpers
import nodes.NodeLayer
import nodes.SnapshotWatcher
import offsets.OffsetMath
import paint.BitmapConfig
import paint.BitmapConfigs
import paint.BlendModes
import paint.CanvasApi
import paint.ColorValue
import paint.FilterFactory
import paint.LayerProperties
import paint.LayerScope
import paint.PathOutline
import paint.RectOutline
import paint.RoundedOutline
import paint.ShapeOutline
import paint.TintFilter
import platform.HostView
import platform.PlatformHost
import platform.SnapshotNotifier
import pointer.PointerChange
import pointer.PointerOps
import render.DrawOutcome
import runtime.EffectScope
import runtime.StateHolder
import selection.SelectionHost
import shapes.RoundRectChecks
import support.Checks
import surface.BorderCache
import surface.ClickHandler
import surface.NoOpDraw
import surface.OutlineBorder
import surface.OverscrollState
import surface.PositionKeys
import surface.PositionTracker
import surface.RoundedBorderDraw
import surface.ScrollModel
import units.DpOffsetValue
import units.DpOps
import units.ScreenDensity

@Suppress("UNCHECKED_CAST")
class ActionLambda(@JvmField val kind: Int, @JvmField val receiver: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? = when (kind) {
    0 -> {
      // Looks up the StateHolder keyed by p. A missing entry yields packed 0L instead of null, so
      // callers always get a DpOffsetValue.
      val state = (receiver as AnimatedValues).states.get(p) as StateHolder?
      val packed = if (state != null) (state.value as DpOffsetValue).packed else 0L
      DpOffsetValue(packed)
    }
    1 -> {
      // The components are clamped before conversion: second to [0, 1], third and fourth to [-0.5,
      // 0.5], and first to [0, 1] and passed last. For example, (1.3, 0.7, 0.9, -0.6) becomes
      // (0.7, 0.5, -0.5, 1.0) in ColorSpaceTable.perceptual, which is then converted into the
      // receiver's color space.
      val vector = p as Vector4
      val converted = ColorValue.convert(
        ShapeOutline.color(
          MathUtil.clamp(vector.second, 0.0f, 1.0f),
          MathUtil.clamp(vector.third, -0.5f, 0.5f),
          MathUtil.clamp(vector.fourth, -0.5f, 0.5f),
          MathUtil.clamp(vector.first, 0.0f, 1.0f),
          ColorSpaceTable.perceptual
        ),
        receiver as ColorSpaceRef?
      )
      ColorValue(converted)
    }
    2 -> {
      val layer = p as LayerScope?
      val alpha = ((receiver as StateHolder).value as Number).toFloat()
      (layer as LayerProperties).setAlpha(alpha)
      Unit
    }
    // Disposes slots whose key is no longer among the active ones
    3 -> {
      val entry = p as Map.Entry<*, *>
      val key = entry.key
      val slot = entry.value as DisposableSlot?
      val tracker = receiver as SlotTracker
      // A key is kept only if its index lies in [0, activeCount). For example, with keys [a, b, c]
      // and activeCount 2, c (index 2) and an absent key (index -1) are both disposed. An inactive
      // entry with a null slot throws at slot!!.
      val index = tracker.keys.indexOf(key)
      val disposed: Boolean
      if (index >= 0 && index < tracker.activeCount) {
        disposed = false
      } else {
        slot!!.dispose()
        disposed = true
      }
      disposed
    }
    4 -> {
      val view: View = p as FragmentContainerView
      val manager = receiver as FragmentManager?
      val fragment: Fragment? = if (manager != null) manager.C(view.id) else null
      var result: Any? = Unit
      // Nothing is done when P() returns true. Otherwise a BackStackRecord is built and handed the
      // fragment.
      if (fragment != null && manager != null && !manager.P()) {
        val record = BackStackRecord(manager)
        record.i(fragment)
        // If the record's i flag is already set, Failures.fail is called and the branch yields
        // null instead of Unit.
        if (!record.i) {
          record.s.A(record, false)
        } else {
          Failures.fail("This transaction is already being added to the back stack")
          result = null
        }
      }
      result
    }
    5 -> {
      (receiver as LayoutNode).T(p as ScreenDensity?)
      Unit
    }
    // Restores the navigation state saved in the bundle
    6 -> {
      val bundle = p as Bundle?
      val controller = UiHelpers.controllerFor(receiver as Context?)
      val savedStacks = controller.savedStacks
      if (bundle != null) {
        // The class loader must be set before the parcelable arrays are read, so that saved entry
        // classes can be unmarshalled from the bundle.
        bundle.classLoader = controller.context.classLoader
        controller.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
        controller.backStackParcels = bundle.getParcelableArray("android-support-nav:controller:backStack")
        // The saved stacks are cleared only when a bundle is present. A null bundle leaves the
        // controller unchanged, and the controller is still returned.
        savedStacks.clear()
        val destinationIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
        val stackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
        // Destination ids and stack ids are paired by position, so stackIds needs at least as many
        // entries as destinationIds.
        if (destinationIds != null && stackIds != null) {
          var index = 0
          for (destinationId in destinationIds) {
            controller.destinationStackIds.put(destinationId, stackIds.get(index))
            index++
          }
        }
        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
        if (stateIds != null) {
          val stateCount = stateIds.size
          var index = 0
          while (index < stateCount) {
            val id = stateIds.get(index)
            index++
            val parcels = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
            if (parcels != null) {
              val states = ArrayDeque<SavedEntryState>(parcels.size)
              for (parcel in parcels) {
                states.addLast(parcel as SavedEntryState)
              }
              savedStacks.put(id, states)
            }
          }
        }
        controller.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
      }
      controller
    }
    // Resizes the edge effects when the container size changes
    7 -> {
      val packed = (p as DpOffsetValue).packed
      val floatSize = Checks.toFloatSize(packed)
      val effects = receiver as OverscrollState
      // The comparison happens before containerSize is overwritten, so unchanged reflects the
      // previous size.
      val unchanged = SizeOps.equal(floatSize, effects.containerSize)
      effects.containerSize = Checks.toFloatSize(packed)
      if (!unchanged) {
        // The high 32 bits carry the width and the low 32 bits the height. For example, (300 shl
        // 32) or 500 gives width 300 and height 500. The left and right edges, and their mirrors,
        // receive the two values swapped.
        val width = (packed shr 32).toInt()
        val height = (packed and 0xffffffffL).toInt()
        effects.topEdge.setSize(width, height)
        effects.bottomEdge.setSize(width, height)
        effects.leftEdge.setSize(height, width)
        effects.rightEdge.setSize(height, width)
        effects.topEdgeMirror.setSize(width, height)
        effects.bottomEdgeMirror.setSize(width, height)
        effects.leftEdgeMirror.setSize(height, width)
        effects.rightEdgeMirror.setSize(height, width)
      }
      if (!unchanged) {
        // Effects are updated and invalidated only on a real size change, so repeated identical
        // sizes cost nothing.
        effects.updateEffects()
        effects.invalidate()
      }
      Unit
    }
    // Builds the draw call for the border of the current outline
    8 -> {
      val scope = p as DrawCacheScope
      val border = receiver as OutlineBorder
      val borderWidth = border.borderWidth
      val result: DrawOutcome?
      if (scope.density() * borderWidth >= 0.0f && SizeOps.minDimension(scope.target.size()) > 0.0f) {
        var strokeWidth = 1.0f
        // A width of exactly 0 dp still draws a 1-pixel stroke. Any other width is scaled by
        // density and rounded up.
        if (!DpOps.equal(border.borderWidth, 0.0f)) {
          strokeWidth = ceil(scope.density() * border.borderWidth)
        }
        val minDimension = SizeOps.minDimension(scope.target.size())
        // The stroke is capped at half the smaller side, rounded up. For example, density 2, a 3
        // dp width and a 10x40 target give ceil(6) = 6, capped at ceil(5) = 5. That makes
        // halfStroke 2.5, topLeft (2.5, 2.5) and strokeAreaSize (5, 35).
        val stroke = min(strokeWidth, ceil(minDimension / 2f))
        val halfStroke = stroke / 2f
        val topLeft = OffsetMath.pack(halfStroke, halfStroke)
        val strokeAreaSize = android.support.v4.media.session.a_2.J(
          SizeOps.width(scope.target.size()) - stroke,
          SizeOps.height(scope.target.size()) - stroke
        )
        val strokeSpan = stroke * 2f
        // A stroke wider than the shape fills it instead
        val fillArea = strokeSpan > SizeOps.minDimension(scope.target.size())
        val outline = border.shape.outlineFor(scope.target.size(), scope.target.getLayoutDirection(), scope)
        if (outline is PathOutline) {
          val brush = border.brush
          val path = outline.path
          if (fillArea) {
            result = scope.drawWith(ShapeDrawLambda(outline, 6, brush))
          } else {
            val tint: TintFilter?
            val bitmapConfig: Int
            // With a brush, a tint filter with blend code 5 is built. API 29 and up uses
            // FilterFactory, and older versions use PorterDuffColorFilter. The bitmap config code
            // is 1 with a brush and 0 without one.
            if (brush != null) {
              val color = brush.color
              tint = TintFilter(
                color,
                5,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) FilterFactory.shared.create(color, 5)
                else PorterDuffColorFilter(ShapeOutline.toArgb(color), BlendModes.toPorterDuff(5))
              )
              bitmapConfig = 1
            } else {
              bitmapConfig = 0
              tint = null
            }
            // The RectF is created once and then stored on the path for reuse. computeBounds with
            // exact = true measures the true curve extent, not the control points.
            if (path.bounds == null) {
              path.bounds = RectF()
            }
            val bounds = path.bounds
            path.nativePath.computeBounds(bounds, true)
            val left = bounds.left
            val top = bounds.top
            val rect = RectBounds(left, top, bounds.right, bounds.bottom)
            if (border.cache == null) {
              border.cache = BorderCache()
            }
            val cache = border.cache
            var cachePath = cache.path
            if (cachePath == null) {
              cachePath = ShapeOutline.newPath()
              cache.path = cachePath
            }
            // The cache path is rebuilt on every call: it is reset, filled with the bounds
            // rectangle and combined with the outline path using operation 0.
            cachePath.reset()
            cachePath.addRect(rect)
            cachePath.combine(cachePath, path, 0)
            val bitmapRef = Ref.ObjectRef<Any?>()
            val bitmapSize = Checks.sizeOf(ceil(rect.width()).toInt(), ceil(rect.height()).toInt())
            val borderCache = border.cache
            var image = borderCache.bitmap
            var canvas = borderCache.canvas
            // With no cached image, currentConfig and config are both null, so configMatches stays
            // false. A cached image with config code 0 always matches. Any other code matches only
            // if it equals the requested bitmapConfig.
            val currentConfig = if (image != null) BitmapConfig(BitmapConfigs.codeOf(image.bitmap.config)) else null
            var configMatches = false
            if (currentConfig == null || currentConfig.value != 0) {
              val config = if (image != null) BitmapConfig(BitmapConfigs.codeOf(image.bitmap.config)) else null
              if (config != null && bitmapConfig == config.value) {
                configMatches = true
              }
            } else {
              configMatches = true
            }
            // The cached bitmap is reused while it is large enough and has a matching config
            if (image == null || canvas == null ||
              SizeOps.width(scope.target.size()) > image.bitmap.width ||
              SizeOps.height(scope.target.size()) > image.bitmap.height ||
              !configMatches
            ) {
              // The new bitmap is sized from the bounds rounded up. For example, bounds 10.2 x
              // 19.5 give 11 x 20.
              image = ShapeOutline.createBitmap((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), bitmapConfig)
              borderCache.bitmap = image
              canvas = ShapeOutline.canvasFor(image)
              borderCache.canvas = canvas
            }
            var drawScope = borderCache.drawScope
            if (drawScope == null) {
              drawScope = CanvasScope()
              borderCache.drawScope = drawScope
            }
            val drawContext = drawScope.drawContext
            val params = drawScope.params
            val floatSize = Checks.toFloatSize(bitmapSize)
            val layoutDirection = scope.target.getLayoutDirection()
            // The shared draw scope's density, direction, canvas and size are saved and swapped
            // for the cache bitmap's. They are restored further down so that later users of this
            // scope see their own values.
            val previousDensity = params.density
            val scopeRef: DrawingScope = drawScope
            val previousDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = scope
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = floatSize
            canvas.save()
            // Clears the whole bitmap (blend mode 0, Clear) before the border is drawn.
            DrawingScope.fillRect(scopeRef, ColorValue.black, 0L, floatSize, 0.0f, null, 0, 58)
            // Translating by the negated bounds origin moves the path's top-left corner to the
            // bitmap origin. The inverse translation further down undoes it.
            val offsetX = -left
            val offsetY = -top
            drawContext.transform.translate(offsetX, offsetY)
            // The outline is stroked at strokeSpan, twice the computed stroke. The combined cache
            // path is then filled, scaled by (width + 1) / width about the center; for example,
            // 100 pixels wide gives a scale of 1.01.
            DrawingScope.drawOutlinePath(scopeRef, path, brush, 0.0f, StrokeStyle(strokeSpan, 0.0f, 0, 0, 30), 0, 52)
            val scaleX = (SizeOps.width(scopeRef.size()) + 1f) / SizeOps.width(scopeRef.size())
            val scaleY = (SizeOps.height(scopeRef.size()) + 1f) / SizeOps.height(scopeRef.size())
            val pivot = scopeRef.center()
            val savedSize = drawContext.size()
            drawContext.canvas().save()
            drawContext.transform.scale(scaleX, scaleY, pivot)
            DrawingScope.drawOutlinePath(scopeRef, cachePath, brush, 0.0f, null, 0, 28)
            drawContext.canvas().restore()
            drawContext.setSize(savedSize)
            drawContext.transform.translate(-offsetX, -offsetY)
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousDirection
            params.canvas = previousCanvas
            params.size = previousSize
            // The image is stored in the Ref so that CachedOutlineDraw draws it at the bounds,
            // tinted by the filter when a brush is set.
            image.bitmap.prepareToDraw()
            bitmapRef.element = image
            result = scope.drawWith(CachedOutlineDraw(rect, bitmapRef, bitmapSize, tint))
          }
        } else if (outline is RoundedOutline) {
          val brush = border.brush
          val roundRect = outline.roundRect
          // Uniform corners use a single RoundedBorderDraw built from the precomputed stroke
          // values, with no path.
          if (RoundRectChecks.isUniform(roundRect)) {
            val cornerRadius = roundRect.topLeft
            val strokeStyle = StrokeStyle(stroke, 0.0f, 0, 0, 30)
            result = scope.drawWith(
              RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, stroke, topLeft, strokeAreaSize, strokeStyle)
            )
          } else {
            if (border.cache == null) {
              border.cache = BorderCache()
            }
            val cache = border.cache
            var cachePath = cache.path
            if (cachePath == null) {
              cachePath = ShapeOutline.newPath()
              cache.path = cachePath
            }
            cachePath.reset()
            cachePath.addRoundRect(roundRect)
            // Unless the stroke fills the shape, an inner round rect is combined in with operation
            // 0. It is built from stroke, stroke, the width minus the stroke and the height minus
            // the stroke, with each corner shrunk by the stroke. The inner path is newly allocated
            // on every call.
            if (!fillArea) {
              val innerPath = ShapeOutline.newPath()
              val innerWidth = roundRect.width() - stroke
              val innerHeight = roundRect.height() - stroke
              val topLeftCorner = UiHelpers.shrinkCorner(roundRect.topLeft, stroke)
              val topRightCorner = UiHelpers.shrinkCorner(roundRect.topRight, stroke)
              val bottomLeftCorner = UiHelpers.shrinkCorner(roundRect.bottomLeft, stroke)
              val bottomRightCorner = UiHelpers.shrinkCorner(roundRect.bottomRight, stroke)
              innerPath.addRoundRect(
                RoundedRect(stroke, stroke, innerWidth, innerHeight, topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner)
              )
              cachePath.combine(cachePath, innerPath, 0)
            }
            result = scope.drawWith(ShapeDrawLambda(cachePath, 7, brush))
          }
        } else if (outline is RectOutline) {
          val brush = border.brush
          // A fill covers the whole target from the origin. A stroke is inset by halfStroke over
          // strokeAreaSize, so its centered line stays inside the bounds, as in the 2.5 and (5,
          // 35) example.
          val offset = if (fillArea) OffsetValue.zero else topLeft
          val areaSize = if (fillArea) scope.target.size() else strokeAreaSize
          val style: PaintStyle = if (fillArea) FillStyle.instance else StrokeStyle(stroke, 0.0f, 0, 0, 30)
          result = scope.drawWith(DrawLambda(brush, offset, areaSize, style, 1))
        } else {
          // Any outline that is not a path, rounded or rect outline throws.
          throw NoWhenBranchMatchedException()
        }
      } else {
        result = scope.drawWith(NoOpDraw.instance)
      }
      result
    }
    9 -> {
      val position = (p as OffsetValue).packed
      val handler = receiver as ClickHandler
      // The click fires only while the handler is enabled, and the tap position is not passed on.
      if (handler.enabled) {
        handler.onClick.invoke()
      }
      Unit
    }
    10 -> {
      val coordinates = p as Coordinates?
      val tracker = receiver as PositionTracker
      if (tracker.attached) {
        tracker.onPositioned.invoke(coordinates)
        // attached is read again after onPositioned runs. If it has turned false, the callback
        // from the local lookup is skipped.
        val callback = if (tracker.attached) {
          tracker.localValue(PositionKeys.callbackKey) as Function1<Any?, Any?>?
        } else {
          null
        }
        callback?.invoke(coordinates)
      }
      Unit
    }
    // Scrolls by whole pixels and carries the fractional rest over
    11 -> {
      val delta = (p as Number).toFloat()
      val scroll = receiver as ScrollModel
      val position = scroll.position
      // The leftover fraction from the previous call is added to the target. For example, position
      // 10, remainder 0.3 and delta 2.4 give target 12.7 and consumed 2.7. Only the whole-pixel
      // part from MathUtil.round moves the position, and the rest is kept in remainder.
      val target = position.current() + delta + scroll.remainder
      val clamped = MathUtil.clamp(target, 0.0f, scroll.maxPosition.current().toFloat())
      val clampedAway = target != clamped
      val consumed = clamped - position.current()
      val rounded = MathUtil.round(consumed)
      position.update(position.current() + rounded)
      scroll.remainder = consumed - rounded
      // When clamping changed the target, the consumed amount is returned. For example, with a
      // maximum of 12 in the case above, it returns 2 instead of delta 2.4.
      if (clampedAway) consumed else delta
    }
    // Collects alignment lines from the owner up through its parent layers
    12 -> {
      val owner = p as AlignmentOwner
      val tracker = receiver as AlignmentTracker
      if (owner.isPlaced()) {
        // Lines marked dirty are laid out again first, so the recorded values are current.
        if (owner.alignmentLines().dirty) {
          owner.layoutChildren()
        }
        for (entry in owner.alignmentLines().lineValues.entries) {
          AlignmentTracker.record(tracker, entry.key, entry.value, owner.innerLayer())
        }
        var layer = owner.innerLayer().parentLayer
        // The walk climbs parent layers until it reaches the tracker owner's inner layer, so that
        // layer must be an ancestor of the owner's.
        while (layer != (tracker.owner as AlignmentOwner).innerLayer()) {
          for (key in tracker.linesFor(layer).keys) {
            AlignmentTracker.record(tracker, key, tracker.valueFor(layer, key), layer)
          }
          layer = layer.parentLayer
        }
      }
      Unit
    }
    13 -> {
      (receiver as NodeCollector).add(p as ModifierNodeRef?)
      true
    }
    14 -> {
      val canvas = p as CanvasApi?
      val layer = receiver as NodeLayer
      val layoutNode = layer.layoutNode
      // Only when D() returns true are layer, LayerCallbacks.onCommit and a kind 15 DrawBlock with
      // the canvas passed to observeReads. Otherwise drawSkipped is set.
      if (layoutNode.D()) {
        val snapshotObserver: SnapshotWatcher = (NodeHelpers.requireOwner(layoutNode) as HostView).getSnapshotObserver()
        snapshotObserver.observeReads(layer, LayerCallbacks.onCommit, DrawBlock(layer, 15, canvas))
        layer.drawSkipped = false
      } else {
        layer.drawSkipped = true
      }
      Unit
    }
    15 -> {
      val change = p as PointerChange
      val callback = receiver as DragCallback
      // The delta is computed before consume is called, and the change is consumed after the
      // callback regardless of what it did.
      val delta = PointerOps.positionDelta(change, false)
      callback.invoke(change, OffsetValue(delta))
      change.consume()
      Unit
    }
    16 -> {
      (receiver as SelectionHost).manager.layoutCoordinates = p as Coordinates?
      Unit
    }
    17 -> {
      val effectScope = p as EffectScope?
      EffectHandle(7, receiver as PlatformHost?)
    }
    // Signals the channel only once until the flag is reset
    else -> {
      // compareAndSet lets exactly one of any concurrent callers signal while the flag is false.
      if (SnapshotNotifier.sent.compareAndSet(false, true)) {
        (receiver as SignalChannel).signal(Unit)
      }
      Unit
    }
  }
}
