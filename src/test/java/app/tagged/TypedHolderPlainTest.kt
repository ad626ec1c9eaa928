/*
 * Covers TypedHolder kinds that need no device, such as tag and length writing, a table holding
 * one value or a set per key, and WebVTT cues in MP4 boxes. Others are phase updates, future
 * completion, video event channels, provider lookup and reflective construction. The integer given
 * to each constructor selects the behavior, and delegate exposes the underlying object for
 * inspection.
 */
package app.tagged

import asn1.Primitive
import collection.*
import crypto.EngineFactory
import events.QueuedSink
import futures.*
import messaging.*
import phases.*
import flow.States
import subtitles.*
import work.ResultFuture
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.*
import java.util.EnumMap
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.Test

/**
 * Channel base name: createVideoEvents appends "." and the id, and an empty id registers the base
 * name alone.
 */
private const val N = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"

class TypedHolderPlainTest {
    /**
     * Never assigned; it exists so its generic type EnumMap<TimeUnit, Int> can be read by
     * reflection in providersAndInstances.
     */
    @JvmField val enumMap: EnumMap<TimeUnit, Int>? = null

    private fun bytes(vararg v: Int) = v.map { it.toByte() }.toByteArray()

    @Test fun derWriting() {
        val out = ByteArrayOutputStream()
        val h = TypedHolder(5, out)
        h.writeTagAndLength(0xA0, 200); h.writeTagAndLength(0x20, 3); h.writeVarint(300)
        assertArrayEquals(bytes(0xBF, 0x81, 0x48, 0x23, 0x82, 0x01, 0x2C), out.toByteArray())
        assertEquals(3, TypedHolder.tagLength(200))
        // 203 is the 200 content bytes plus the three that tagLength reports for that length.
        assertEquals(3, TypedHolder.lengthOfLength(300)); assertEquals(203, TypedHolder.encodedLength(200, true))
        out.reset()
        val p = Primitive(4, bytes(9))
        h.writeDataFrame(4, false, bytes(7)); h.writeOptionalTag(6, false); h.writeMessage(p)
        h.writeMessages(arrayOf(p)); h.writeHeadersFrame(true, 0x30, arrayOf(p))
        assertArrayEquals(bytes(1, 7, 4, 1, 9, 4, 1, 9, 0x30, 0x80, 4, 1, 9, 0, 0), out.toByteArray())
        out.reset()
        h.newCodedOutput().writeByte(1); h.newOutput().writeHeaders(arrayOf(p))
        assertArrayEquals(bytes(1, 4, 1, 9), out.toByteArray())
    }

    @Test fun multiValueTable() {
        val h = TypedHolder(19)
        val table = h.delegate as HashTable
        val a = "a"; val b = "b"
        for (k in 0 until 20) h.addValue(k, a)
        h.addValue(1, b); h.addValue(2, a)
        // A key with one value stores it directly, while a second value turns the entry into a
        // set.
        assertEquals(setOf(a, b), table.get(1)); assertSame(a, table.get(2))
        assertTrue(h.removeEntry(1, a)); assertFalse(h.removeEntry(1, a)); assertTrue(h.removeEntry(1, b))
        // Removal compares by equality, so a new String with the same text removes the entry.
        assertNull(table.get(1)); assertTrue(h.removeEntry(2, String(charArrayOf('a'))))
        h.addValue(3, b)
        h.removeValue(a)
        // removeValue drops a from every key, so only key 3 keeps a value and one entry remains.
        assertEquals(1, table.size); assertEquals(setOf(b), table.get(3) as ValueSet)
    }

    private fun box(type: String, payload: ByteArray) =
        ByteBuffer.allocate(8 + payload.size).putInt(8 + payload.size).put(type.toByteArray()).put(payload).array()

    @Test fun mp4Webvtt() {
        val cue1 = box("vttc", box("sttg", "align:end".toByteArray()) + box("iden", bytes(1)) + box("payl", " hi ".toByteArray()))
        // Two leading bytes are skipped through the offset. The free box is ignored, and the empty
        // vttc box yields a cue with empty text and no settings.
        val data = bytes(0, 0) + cue1 + box("free", bytes(1, 2)) + box("vttc", ByteArray(0))
        var got: TimedCues? = null
        TypedHolder(15).parseWebvtt(data, 2, data.size - 2, ParseOptions()) { got = it as TimedCues }
        val cues = got!!.cues
        // Spaces around the payload are trimmed, and the iden box does not appear in the cue.
        assertEquals("hi", cues[0].text); assertEquals("align:end", cues[0].settings)
        assertEquals(android.text.Layout.Alignment.ALIGN_OPPOSITE, cues[0].alignment)
        assertEquals("", cues[1].text); assertNull(cues[1].settings)
        fun fails(d: ByteArray) = assertThrows(IllegalArgumentException::class.java) {
            TypedHolder(15).parseWebvtt(d, 0, d.size, ParseOptions()) {}
        }.message
        // Four bytes cannot hold the 8-byte header.
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.", fails(bytes(0, 0, 0, 8)))
        // A declared size of 4 is smaller than the header itself.
        assertEquals("Invalid Mp4Webvtt Top Level box size found.", fails(bytes(0, 0, 0, 4, 0, 0, 0, 0)))
        // The box declares 12 bytes but only 8 are present.
        assertEquals("Incomplete Mp4Webvtt Top Level box found.", fails(bytes(0, 0, 0, 12) + "free".toByteArray()))
        // The inner box declares 20 bytes while only 8 remain inside the 16-byte cue box.
        assertEquals("Invalid vtt cue box size found.", fails(box("vttc", bytes(0, 0, 0, 20) + "payl".toByteArray())))
        // Four bytes inside the cue box are too few for an inner header.
        assertEquals("Incomplete vtt cue box header found.", fails(box("vttc", bytes(1, 2, 3, 4))))
    }

    @Test fun phases() {
        val h = TypedHolder(6)
        assertSame(IdlePhase.idle, h.currentPhase())
        val a2 = ActivePhase(2); h.updatePhase(a2); assertSame(a2, h.currentPhase())
        // An active phase with a lower number does not replace the current one, and below, a held
        // phase is not replaced by an active one.
        h.updatePhase(ActivePhase(1)); assertSame(a2, h.currentPhase())
        val held = HeldPhase(5); h.updatePhase(held); h.updatePhase(ActivePhase(9)); assertSame(held, h.currentPhase())
        val done = DonePhase(5); val h2 = TypedHolder(6, States.mutableStateOf(done))
        // A done phase, by contrast, is replaced by the next active phase.
        h2.updatePhase(a2); assertSame(a2, h2.currentPhase())
        val odd = TypedHolder(6, States.mutableStateOf(object : Phase(0) {}))
        // Only the known Phase subclasses are matched, so any other subclass throws.
        assertThrows(NoWhenBranchMatchedException::class.java) { odd.updatePhase(a2) }
    }

    @Test fun futuresAndLatches() {
        val f = ResultFuture(); val first = Exception("x")
        TypedHolder(1, f).setException(first); TypedHolder(1, f).setException(Exception("y"))
        // The second exception is ignored and the future counts one completion.
        assertSame(first, (f.value as Failure).exception); assertEquals(1, f.completions)
        val done = ResultFuture(); BaseFuture.atomic.casValue(done, null, "v")
        TypedHolder(1, done).setException(first)
        // A future already completed through casValue keeps its value and counts no completion
        // from setException.
        assertEquals("v", done.value); assertEquals(0, done.completions)
        for (call in listOf<(TypedHolder) -> Unit>({ it.onSuccess(0) }, { it.onFailure(first) }, { it.countDownNow() })) {
            // Each of the three calls brings the kind-99 latch to zero.
            val h = TypedHolder(99); call(h); assertEquals(0L, (h.delegate as CountDownLatch).count)
        }
    }

    @Test fun videoEvents() {
        val m = Messenger()
        val events = TypedHolder.createVideoEvents(m, "7")
        val handler = m.handlers["$N.7"] as StreamListener
        TypedHolder.createVideoEvents(m, "")
        assertTrue(m.handlers.containsKey(N))
        val queue = events.delegate as QueuedSink
        val got = ArrayList<Any?>()
        queue.events.add("e1")
        // An event queued before a listener is attached is delivered as soon as the listener is
        // set.
        handler.setListener { got.add(it) }
        assertEquals(listOf("e1"), got)
        // After cancel, draining no longer reaches the listener, so e2 is not delivered.
        handler.onCancel(); queue.events.add("e2"); queue.drain()
        assertEquals(listOf("e1"), got)
    }

    @Test fun providersAndInstances() {
        val named = object : Provider("AndroidOpenSSL", 1.0, "t") {}
        Security.addProvider(named)
        try {
            val seen = ArrayList<Provider?>()
            val failing = EngineFactory { alg, p -> seen.add(p); if (p != null) throw Exception(); alg + "@null" }
            // The factory is tried with the registered provider first and, when that throws, again
            // with a null provider.
            assertEquals("AES@null", TypedHolder(2, failing).getProvider("AES"))
            assertEquals(listOf(named, null), seen)
            assertSame(named, TypedHolder(2, EngineFactory { _, p -> p }).getProvider("AES"))
        } finally {
            // Providers are process-wide, so the named one is removed even if an assertion fails.
            Security.removeProvider("AndroidOpenSSL")
        }
        // The name stays null although the no-arg constructor sets it, so construct creates the
        // object without running that constructor.
        assertNull((TypedHolder(16, NoArgs::class.java).construct() as NoArgs).name)
        val e = assertThrows(RuntimeException::class.java) { TypedHolder(16, Runnable::class.java).construct() }
        assertTrue(e.message!!.startsWith("Unable to create instance of interface java.lang.Runnable. "))
        // The field's generic type names an EnumMap, so construct returns one; a plain class is
        // rejected below.
        assertTrue(TypedHolder(17, javaClass.getField("enumMap").genericType).construct() is EnumMap<*, *>)
        val x = assertThrows(IllegalArgumentException::class.java) { TypedHolder(17, String::class.java).construct() }
        assertEquals("Invalid EnumMap type: class java.lang.String", x.message)
    }

    class NoArgs(@JvmField val name: String?) {
        constructor() : this("set")
    }
}
