/*
 * Runs TypedHolder's Android-facing variants under Robolectric. The constructor overload, or its
 * integer kind, fixes which holder methods act on the object passed in, and delegate exposes the
 * object a constructor chose. The tests then inspect preferences, binder traffic, codec output,
 * view position and state fields.
 */
package app.tagged

import android.media.*
import android.os.*
import android.view.View
import android.widget.TextView
import com.google.android.material.behavior.SwipeDismissBehavior
import fragments.Page
import input.PlatformContentInfo
import io.flutter.embedding.engine.renderer.k_2
import payments.PaymentRequest
import player.PlayerSurface
import views.ViewTagHolder
import wallet.*
import widgets.TextViewHelper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypedHolderAndroidTest {
    private val ctx = org.robolectric.RuntimeEnvironment.getApplication()

    @Test fun restoreCheck() {
        val prefs = ctx.getSharedPreferences("com.google.android.gms.appid", 0)
        prefs.edit().putString("k", "v").commit()
        // Only the first construction clears the preferences file; a second one leaves a newly
        // written value in place.
        TypedHolder(ctx)
        assertTrue(prefs.all.isEmpty())
        prefs.edit().putString("k", "v").commit()
        TypedHolder(ctx)
        assertEquals("v", prefs.getString("k", null))
    }

    @Test fun paymentDataRequest() {
        val seen = ArrayList<Any?>()
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("svc")
                // The fake binder records, in order, the transaction code, the flags, and the
                // parcel fields the holder wrote; flags 1 is Binder.FLAG_ONEWAY.
                seen.addAll(listOf(code, flags, data.readInt(), data.readString(), data.readInt()))
                // The holder sets this extra to true in the request bundle.
                seen.add(Bundle.CREATOR.createFromParcel(data).getBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT"))
                seen.add(data.readStrongBinder() != null)
                return true
            }
        }
        val source = TaskSource()
        TypedHolder(4, PaymentRequest("{}")).accept(WalletClient(WalletService(remote, "svc"), Bundle()), source)
        assertEquals(listOf(19, 1, 1, "{}", 1, true, true), seen)
        val dead = object : Binder() {
            override fun onTransact(c: Int, d: Parcel, r: Parcel?, f: Int): Boolean = throw RemoteException()
        }
        // A RemoteException from the remote side ends up in source.error rather than escaping
        // accept.
        TypedHolder(4, PaymentRequest("{}")).accept(WalletClient(WalletService(dead, "svc"), Bundle()), source)
        assertNotNull(source.error)
    }

    @Test fun codecQueue() {
        val codec = MediaCodec.createDecoderByType("audio/raw")
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 8000, 1), null, null, 0)
        codec.start()
        val h = TypedHolder(7, codec)
        h.queueInput(codec.dequeueInputBuffer(0), 4, 123L, 0)
        val info = MediaCodec.BufferInfo()
        // The decoder may have no output on the first poll, so up to three polls are made until
        // the index is non-negative.
        var i = -1; repeat(3) { if (i < 0) i = codec.dequeueOutputBuffer(info, 0) }
        assertEquals(123L, info.presentationTimeUs); assertEquals(4, info.size)
        h.setParams(Bundle())
        // Only checks that a secure queue call after setParams does not throw.
        h.queueSecureInput(codec.dequeueInputBuffer(0), secure.CryptoData(MediaCodec.CryptoInfo()), 5L, 0)
    }

    @Test fun viewsAndContent() {
        val view = View(ctx); view.layout(0, 0, 100, 10)
        val behavior = SwipeDismissBehavior<View>()
        val h = TypedHolder(9, behavior)
        assertFalse(h.dismissView(view))
        behavior.enabled = true
        // An enabled behavior moves the view by its width of 100 and sets its alpha to 0.
        assertTrue(h.dismissView(view)); assertEquals(100, view.left); assertEquals(0f, view.alpha)
        behavior.d = 1; h.dismissView(view); assertEquals(0, view.left)
        // Constructor overloads choose the delegate type: three nulls give PlatformContentInfo, a
        // View gives ViewTagHolder, and a TextView gives TextViewHelper.
        assertTrue(TypedHolder(null, null, null).delegate is PlatformContentInfo)
        assertSame(view, (TypedHolder(view).delegate as ViewTagHolder).view)
        assertTrue(TypedHolder(TextView(ctx)).delegate is TextViewHelper)
        val surface = PlayerSurface(); val s = TypedHolder(8, surface); val k = k_2()
        s.setSurface(k); assertSame(k, surface.surface); s.clearSurface(); assertNull(surface.surface)
        // A null second part is written as the text null between the | separators.
        assertEquals("a|T|null|*", TypedHolder.tokenKey("a", null))
        val page = Page()
        assertTrue(TypedHolder(3, page).toString().endsWith("{fragment=$page}"))
    }
}
