/*
 * Bundles many unrelated helpers into one class, picking the role at construction through `kind`
 * and the type stored in `delegate`. Each method casts `delegate` to the one type it needs, so a
 * method only works on an instance built for its role; on any other instance the cast fails. The
 * roles include a tag-length-value byte encoder writing to a ByteArrayOutputStream, a multimap
 * over a HashTable, a compare-and-set phase state machine, latch-backed completion listeners, and
 * an MP4-embedded WebVTT cue parser. Others forward calls to a MediaCodec, send a wallet IPC call,
 * or bind a Flutter event channel to a queued sink.
 */
package app.tagged

import accessibility.ViewCommand
import adapters.SinkAdapter
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import asn1.CodedOutput
import asn1.Element
import asn1.PlainOutput
import asn1.Primitive
import buffers.SampleBuffer
import buffers.Track
import calls.ClientCall
import channels.ChannelBinding
import checks.TypeChecks
import codec.BufferQueue
import codecs.StandardCodec
import collection.HashTable
import collection.ValueSet
import com.google.android.gms.common.api.Status
import com.google.android.material.behavior.SwipeDismissBehavior
import crypto.EngineFactory
import crypto.EngineSource
import cues.CueBuilder
import cues.CueEntry
import drm.SchemeIds
import errors.Failures
import events.QueuedSink
import flow.MutableState
import flow.States
import fragments.Page
import fragments.PageCallbacks
import futures.BaseFuture
import futures.Failure
import holders.KindHolder
import host.AttachHost
import input.PlatformContentInfo
import ipc.BinderProxy
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.UUID
import java.util.concurrent.CountDownLatch
import media.ByteReader
import media.ResultCallback
import messaging.EventOutput
import messaging.Messenger
import messaging.StreamListener
import payments.PaymentRequest
import phases.ActivePhase
import phases.DonePhase
import phases.HeldPhase
import phases.IdlePhase
import phases.Phase
import player.LegacyContentInfo
import player.PlayerSurface
import player.SurfaceCallbacks
import reflect.Allocator
import reflect.ObjectFactory
import secure.CryptoData
import subtitles.ParseOptions
import subtitles.SampleParser
import subtitles.TimedCues
import text.Strings
import validation.Checks
import views.ViewTagHolder
import wallet.ParcelWriter
import wallet.PaymentCallback
import wallet.WalletClient
import wallet.WalletService
import webvtt.CueDraft
import webvtt.CueParser
import widgets.TextViewHelper
import work.ResultFuture

open class TypedHolder : SuccessListener, FailureListener, CancelListener, PageCallbacks, ClientCall, EngineSource, StreamListener, SampleParser, ObjectFactory, SurfaceCallbacks, ViewCommand, BufferQueue {
    /**
     * Role selector set once by each constructor; toString and construct branch on it, and the
     * int-only constructor uses it to choose a default delegate.
     */
    @JvmField
    val kind: Int

    /**
     * Role-specific backing object whose runtime type must match whatever each method casts it to.
     */
    @JvmField
    var delegate: Any? = null

    companion object {
        @JvmField
        var cachedMethod: Method? = null

        /**
         * Total bytes for an encoded value: the length field, one tag byte when withTag is set,
         * then the content. For example, 300 content bytes with a tag take 3 + 1 + 300 = 304
         * bytes, which is what writeDataFrame emits.
         */
        @JvmStatic
        fun encodedLength(length: Int, withTag: Boolean): Int {
            return lengthOfLength(length) + (if (withTag) 1 else 0) + length
        }

        // Identifier length: one byte for low tag numbers, otherwise one byte per 7 bits plus the lead byte.
        @JvmStatic
        fun tagLength(tagNo: Int): Int {
            if (tagNo < 31) {
                return 1
            }
            // Example: tagNo 200 starts at count 2, 200 ushr 7 is 1 so count becomes 3, then 0
            // returns 3, matching the three bytes writeTagAndLength writes for 200.
            var count = 2
            var rest = tagNo
            while (true) {
                rest = rest ushr 7
                if (rest == 0) {
                    return count
                }
                count++
            }
        }

        @JvmStatic
        fun createVideoEvents(messenger: Messenger, suffix: String): TypedHolder {
            // The same queue goes both into the channel handler, through a kind-16 KindHolder, and
            // into the returned kind-12 holder, so listener changes made by the handler reach what
            // the caller holds.
            val queue = QueuedSink(14)
            val wrapper = KindHolder(16, queue)
            // An empty suffix gives the bare channel name; any other suffix is appended after a
            // dot.
            val channelName = if (suffix.length > 0) "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents." + suffix
            else "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
            val handler = TypedHolder(11, wrapper)
            ChannelBinding(messenger, channelName, StandardCodec.instance, 19).setHandler(handler)
            return TypedHolder(12, queue)
        }

        /**
         * Plain string concatenation, so tokenKey("a", "b") gives "a|T|b|*" and a null argument
         * appears as the text "null".
         */
        @JvmStatic
        fun tokenKey(subtype: String?, scope: String?): String {
            return subtype + "|T|" + scope + "|*"
        }

        // Length-of-length: one byte for short lengths, otherwise one byte per 8 bits plus the lead byte.
        @JvmStatic
        fun lengthOfLength(length: Int): Int {
            if (length < 128) {
                return 1
            }
            // Example: length 300 starts at count 2, 300 ushr 8 is 1 so count becomes 3, then 0
            // returns 3, the same three bytes writeVarint emits for 300.
            var count = 2
            var rest = length
            while (true) {
                rest = rest ushr 8
                if (rest == 0) {
                    return count
                }
                count++
            }
        }
    }

    fun getVersion(): Int = 1

    fun getUuid(): UUID = SchemeIds.defaultUuid

    fun onAttach(host: AttachHost) {
    }

    /**
     * Multimap removal: a key maps either to a single value or to a ValueSet. Single values are
     * matched with ==, and a key whose set becomes empty is dropped from the table.
     */
    fun removeEntry(key: Any?, value: Any?): Boolean {
        val table: HashTable = delegate as HashTable
        val stored: Any? = table.get(key)
        if (stored == null) {
            return false
        }
        if (stored is ValueSet) {
            val removed: Boolean = stored.remove(value)
            if (removed && stored.isEmpty()) {
                table.remove(key)
            }
            return removed
        }
        if (stored == value) {
            table.remove(key)
            return true
        }
        return false
    }

    fun removeValue(value: Any?) {
        val table: HashTable = delegate as HashTable
        val metadata: LongArray = table.metadata
        // Metadata holds one Long per group of eight slots. The loop stops at size minus 2, so an
        // array of fewer than two words scans nothing.
        val lastGroup: Int = metadata.size - 2
        if (lastGroup >= 0) {
            var group: Int = 0
            while (true) {
                var word: Long = metadata[group]
                // Skip groups without any occupied slot.
                if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                    // Every group before lastGroup scans 8 slots. For lastGroup, (0).inv() ushr 31
                    // is 1, so it scans only 7, and the check after the loop then returns.
                    val slots: Int = 8 - ((group - lastGroup).inv() ushr 31)
                    var slot: Int = 0
                    while (slot < slots) {
                        // A slot's metadata byte below 128 marks it as occupied. The word is
                        // shifted right by 8 after each slot so the next slot's byte sits in the
                        // low bits.
                        if ((255L and word) < 128L) {
                            val index: Int = (group shl 3) + slot
                            val stored: Any? = table.values[index]
                            // Unlike removeEntry, single values here match only by identity, and a
                            // slot holding a set is removed only once the set has become empty.
                            val matched: Boolean = if (stored is ValueSet) {
                                stored.remove(value)
                                stored.isEmpty()
                            } else {
                                stored === value
                            }
                            if (matched) {
                                table.removeValueAt(index)
                            }
                        }
                        word = word shr 8
                        slot++
                    }
                    if (slots != 8) {
                        return
                    }
                }
                if (group == lastGroup) {
                    return
                } else {
                    group++
                }
            }
        }
    }

    fun setException(error: Exception) {
        val future = delegate as ResultFuture
        val failure = Failure(error)
        // Only the first completion wins: the compare-and-set succeeds only while the value is
        // still null, so later calls neither overwrite the result nor complete again.
        if (BaseFuture.atomic.casValue(future, null, failure)) {
            BaseFuture.complete(future)
        }
    }

    fun updatePhase(next: Phase) {
        val state = delegate as MutableState
        var current: Any?
        var updated: Phase
        // Lock-free update that retries whenever another thread changed the state between the read
        // and the compare-and-set.
        do {
            current = state.getValue()
            val phase = current as Phase
            updated = when {
                phase is DonePhase || phase == IdlePhase.idle -> next
                // An active phase moves only to a strictly higher order; for example, an active
                // phase of order 2 ignores a next phase of order 2 or 1 but accepts order 3. Held
                // phases never change, and done or idle phases always take next.
                phase is ActivePhase -> if (next.order <= phase.order) phase else next
                phase is HeldPhase -> phase
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!state.compareAndSet(current, updated))
    }

    fun onDetach(host: AttachHost) {
    }

    constructor(context: Context) {
        kind = 1
        // Backs this instance with the app-id preferences, which are read and cleared while
        // synchronized on this instance.
        val sharedPreferences: SharedPreferences? = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        delegate = sharedPreferences!!
        // Files in the no-backup directory are not restored from a backup, so a missing marker
        // next to non-empty preferences means the preferences came back through a restore and are
        // cleared.
        val file: File = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // The clear runs only when this call actually created the marker, so it happens at
                // most once for each marker file.
                if (file.createNewFile()) {
                    val isEmpty: Boolean = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // A failure to create the marker is logged only when debug logging is enabled, and
                // the preferences are kept.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 26 leaves delegate null. Every kind without its own branch gets a one-count latch,
        // which onSuccess, onFailure and countDownNow release.
        when (kind) {
            6 -> {
                delegate = States.mutableStateOf(IdlePhase.idle)
            }
            15 -> {
                delegate = ByteReader()
            }
            19 -> {
                delegate = HashTable()
            }
            21 -> {
                delegate = SparseArray<Any>()
            }
            26 -> {
            }
            else -> delegate = CountDownLatch(1)
        }
    }

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        kind = 28
        // Uses the platform-backed content info from N_MR1 onward and the legacy holder below that
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            delegate = PlatformContentInfo(contentUri, description, linkUri)
        } else {
            delegate = LegacyContentInfo(contentUri, description, linkUri, 2)
        }
    }

    constructor(view: View) {
        kind = 22
        // From R onward the view is wrapped in a ViewTagHolder and also assigned to its view
        // field; earlier levels use a kind-28 KindHolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val holder = ViewTagHolder(28, view)
            holder.view = view
            delegate = holder
        } else {
            delegate = KindHolder(28, view)
        }
    }

    constructor(view: TextView) {
        kind = 23
        delegate = TextViewHelper(view)
    }

    open fun getNullTrack(): Track? {
        return null
    }

    open fun currentPhase(): Phase {
        return (delegate as MutableState).getValue() as Phase
    }

    override fun flush() {
    }

    override fun waitUntilIdle() {
    }

    override fun checkErrors() {
    }

    override fun start() {
    }

    open fun getBuffer(): SampleBuffer {
        return delegate as SampleBuffer
    }

    override fun getFormat(): Int {
        return 2
    }

    /**
     * Success and failure are treated alike: either one releases the latch, so a waiter cannot
     * tell them apart.
     */
    override fun onFailure(error: Exception) {
        countDownNow()
    }

    override fun onSuccess(result: Any?) {
        countDownNow()
    }

    /**
     * The input always starts at offset 0 of the codec buffer, so size counts from the buffer
     * start.
     */
    override fun queueInput(index: Int, size: Int, timeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    override fun queueSecureInput(index: Int, crypto: CryptoData, timeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, crypto.cryptoInfo, timeUs, flags)
    }

    override fun setParams(params: Bundle?) {
        (delegate as MediaCodec).setParameters(params)
    }

    override fun shutdown() {
    }

    /**
     * Both outputs wrap the same stream with kind 5 and append to whatever bytes it already holds.
     */
    open fun newOutput(): PlainOutput {
        return PlainOutput(5, delegate as ByteArrayOutputStream)
    }

    open fun newCodedOutput(): CodedOutput {
        return CodedOutput(5, delegate as ByteArrayOutputStream)
    }

    override fun dismissView(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        // Nothing moves when behavior.s() returns false, and the method then returns false.
        if (behavior.s()) {
            val isRtl: Boolean = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
            val direction: Int = behavior.d
            // Direction 0 in a right-to-left layout, or 1 in a left-to-right one, shifts the view
            // left by its width; every other combination shifts it right. The view is then made
            // fully transparent.
            view.offsetLeftAndRight(if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) -view.getWidth() else view.getWidth())
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun getProvider(algorithm: String): Any? {
        val factory: EngineFactory = delegate as EngineFactory
        // Providers are tried in this order, and names that are not installed are left out.
        val names: Array<String> = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        for (index in 0..1) {
            val provider: Provider? = Security.getProvider(names[index])
            if (provider != null) {
                providers.add(provider)
            }
        }
        // The first provider that yields an instance wins, and exceptions from one provider only
        // move on to the next.
        for (provider in providers) {
            try {
                return factory.getInstance(algorithm, provider)
            } catch (e: Exception) {
                // Swallowed; the next provider is tried.
            }
        }
        // Reached when neither named provider is installed or both threw. Exceptions from this
        // last call propagate to the caller.
        return factory.getInstance(algorithm, null)
    }

    override fun construct(): Any? {
        when (kind) {
            16 -> {
                val type = delegate as Class<*>
                var instance: Any?
                try {
                    // Creates the instance through the allocator rather than through a
                    // constructor.
                    instance = Allocator.instance.newInstance(type)
                } catch (e: Exception) {
                    Failures.raise(Strings.concat("Unable to create instance of ", type,
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."),
                            e)
                    // Null is returned only if Failures.raise returns normally.
                    instance = null
                }
                return instance
            }
            else -> {
                val type = delegate as Type
                if (type is ParameterizedType) {
                    // The key type comes from the first type argument; for a type such as
                    // EnumMap<Color, String> this yields an EnumMap keyed by Color. A non-class
                    // argument or a non-parameterized type goes to TypeChecks.fail.
                    val keyType: Type = type.actualTypeArguments[0]
                    if (keyType is Class<*>) {
                        // The enum key type is only known at runtime; the cast is erased.
                        @Suppress("UNCHECKED_CAST")
                        return EnumMap<Thread.State, Any?>(keyType as Class<Thread.State>)
                    }
                    TypeChecks.fail(type, "Invalid EnumMap type: ")
                } else {
                    TypeChecks.fail(type, "Invalid EnumMap type: ")
                }
                return null
            }
        }
    }

    /**
     * Puts the adapted sink on the shared queue and drains it, so events queued before a listener
     * arrived reach it.
     */
    override fun setListener(sink: EventOutput) {
        val adapter = SinkAdapter(12, sink)
        val queue: QueuedSink = (delegate as KindHolder).value as QueuedSink
        queue.sink = adapter
        queue.drain()
    }

    override fun accept(client: Any?, taskSource: Any?) {
        val walletClient: WalletClient = client as WalletClient
        val source: TaskSource = taskSource as TaskSource
        val request: PaymentRequest = delegate as PaymentRequest
        val bundle: Bundle = walletClient.createExtras()
        // Extras are created by the client and then flagged for auto-resolvable results before
        // being sent.
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
        val callback: PaymentCallback = PaymentCallback(source, 1)
        try {
            val service: BinderProxy = walletClient.getService() as WalletService
            val parcel: Parcel = Parcel.obtain()
            // The parcel layout is fixed: interface token, then request, extras and callback
            // binder in that order.
            parcel.writeInterfaceToken(service.descriptor)
            ParcelWriter.writeParcelable(parcel, request)
            ParcelWriter.writeParcelable(parcel, bundle)
            parcel.writeStrongBinder(callback)
            try {
                // A one-way call with no reply parcel. The result arrives through the
                // callback binder.
                service.remote.transact(19, parcel, null, IBinder.FLAG_ONEWAY)
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e)
            // A remote failure is still reported through the same callback, with Status.z and no
            // data, so the task source always gets a result.
            callback.onResult(Status.z, null)
        }
    }

    override fun onCancel() {
        // Detaching clears the sink and drains the queue, undoing setListener.
        val queue: QueuedSink = (delegate as KindHolder).value as QueuedSink
        queue.sink = null
        queue.drain()
    }

    override fun clearSurface() {
        (delegate as PlayerSurface).surface = null
    }

    override fun setSurface(surface: io.flutter.embedding.engine.renderer.k_2?) {
        (delegate as PlayerSurface).surface = surface
    }

    // Identifier: low tag numbers fit in the first byte, higher ones follow in base-128.
    open fun writeTagAndLength(flags: Int, tagNo: Int) {
        if (tagNo < 31) {
            this.writeByte(flags or tagNo)
            return
        }
        // Builds the identifier right to left in a six-byte buffer, with the lowest 7 bits last
        // and continuation bytes carrying the high bit.
        val bytes: ByteArray = ByteArray(6)
        var pos: Int = 5
        bytes[pos] = (tagNo and 127).toByte()
        var rest: Int = tagNo
        // Example: tagNo 200 puts 72 at index 5, shifts to 1 and puts 129 at index 4, then writes
        // flags or 31 at index 3 and emits 3 bytes.
        while (rest > 127) {
            rest = rest ushr 7
            pos--
            bytes[pos] = ((rest and 127) or 128).toByte()
        }
        val start: Int = pos - 1
        bytes[start] = (flags or 31).toByte()
        writeBytes(bytes, start, 6 - start)
    }

    open fun writeByte(value: Int) {
        (delegate as ByteArrayOutputStream).write(value)
    }

    open fun writeBytes(bytes: ByteArray, offset: Int, length: Int) {
        (delegate as ByteArrayOutputStream).write(bytes, offset, length)
    }

    // Short form for lengths below 128, otherwise a count byte followed by big-endian length bytes.
    open fun writeVarint(length: Int) {
        if (length < 128) {
            writeByte(length)
            return
        }
        // Length bytes fill a five-byte buffer from the end, least significant byte last.
        val bytes: ByteArray = ByteArray(5)
        var end: Int = 5
        var rest: Int = length
        while (true) {
            val pos: Int = end - 1
            bytes[pos] = rest.toByte()
            rest = rest ushr 8
            if (rest == 0) {
                val start: Int = end - 2
                // Example: 300 writes 44 at index 4 and 1 at index 3, then 130 at index 2, giving
                // two length bytes and three bytes written in total.
                bytes[start] = ((5 - pos) or 128).toByte()
                writeBytes(bytes, start, 6 - pos)
                return
            }
            end = pos
        }
    }

    /**
     * Each element is converted to a primitive and written with its tag through this encoder.
     */
    open fun writeHeaders(elements: Array<Element>) {
        for (element: Element in elements) {
            element.toPrimitive().encode(this, true)
        }
    }

    open fun writeOptionalTag(tag: Int, withTag: Boolean) {
        if (withTag) {
            writeByte(tag)
        }
    }

    /**
     * Writes an optional tag, then the content length, then the content, matching what
     * encodedLength counts.
     */
    open fun writeDataFrame(tag: Int, withTag: Boolean, bytes: ByteArray) {
        writeOptionalTag(tag, withTag)
        writeVarint(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    open fun writeHeadersFrame(withTag: Boolean, tag: Int, elements: Array<Element>) {
        writeOptionalTag(tag, withTag)
        // The byte 128 followed by the two zero bytes after the contents forms the BER
        // indefinite-length layout, so the total length is never computed.
        writeByte(128)
        writeHeaders(elements)
        writeByte(0)
        writeByte(0)
    }

    open fun writeMessage(primitive: Primitive) {
        primitive.encode(this, true)
    }

    open fun writeMessages(primitives: Array<Primitive>) {
        for (next: Primitive in primitives) {
            next.encode(this, true)
        }
    }

    /**
     * Adds value under key; a second distinct value turns the entry into a ValueSet. For example,
     * adding a and then b to the same key stores {a, b}, while adding a twice keeps a single a.
     */
    open fun addValue(key: Any?, value: Any?) {
        val table: HashTable = delegate as HashTable
        // A negative result means the key is absent, and its complement is the slot to fill.
        val index: Int = table.findInsertIndex(key)
        val absent: Boolean = index < 0
        val existing: Any? = if (absent) null else table.values[index]
        var stored: Any? = value
        if (existing != null) {
            if (existing is ValueSet) {
                existing.add(value)
                stored = existing
            } else if (existing !== value) {
                val set = ValueSet()
                set.add(existing)
                set.add(value)
                stored = set
            } else {
                stored = existing
            }
        }
        if (absent) {
            // New keys are written straight into the key and value arrays at the slot given by the
            // index.
            val slot: Int = index.inv()
            table.keys[slot] = key
            table.values[slot] = stored
            return
        }
        table.values[index] = stored
    }

    /**
     * Requires a CountDownLatch delegate, which the int-only constructor supplies for kinds
     * without their own branch.
     */
    override fun countDownNow() {
        (delegate as CountDownLatch).countDown()
    }

    override fun toString(): String {
        return when (kind) {
            3 -> super.toString() + "{fragment=" + (delegate as Page) + "}"
            else -> super.toString()
        }
    }

    override fun parseWebvtt(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ResultCallback) {
        val reader: ByteReader = delegate as ByteReader
        // The reader is bounded to offset plus length, so bytesLeft counts only this sample.
        reader.reset(offset + length, data)
        reader.setPosition(offset)
        val cues: ArrayList<CueEntry> = ArrayList<CueEntry>()
        while (reader.bytesLeft() > 0) {
            Checks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8)
            // Each top-level box starts with a size that includes the 8-byte header, followed by a
            // type.
            var remaining: Int = reader.readInt()
            Checks.checkInput("Invalid Mp4Webvtt Top Level box size found.", remaining >= 8)
            // 'vttc' cue box
            if (reader.readInt() == 1987343459) {
                remaining -= 8
                var text: CharSequence? = null
                var builder: CueBuilder? = null
                while (remaining > 0) {
                    Checks.checkInput("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize: Int = reader.readInt()
                    val boxType: Int = reader.readInt()
                    remaining -= 8
                    // Example: a cue box of size 20 leaves 12 bytes of children; a child of size
                    // 12 has a 4-byte payload.
                    val payloadSize: Int = boxSize - 8
                    Checks.checkInput("Invalid vtt cue box size found.", boxSize >= 8 && payloadSize <= reader.bytesLeft())
                    // The payload is decoded as UTF-8 for every child box, including box types
                    // that are then ignored.
                    val payload: String = String(reader.data, reader.position, payloadSize, StandardCharsets.UTF_8)
                    reader.skipBytes(payloadSize)
                    remaining -= payloadSize
                    // 'sttg' settings box
                    if (boxType == 1937011815) {
                        val draft = CueDraft()
                        CueParser.parseSettings(payload, draft)
                        builder = draft.toBuilder()
                        continue
                    }
                    // 'payl' text box
                    if (boxType == 1885436268) {
                        // Only the last text box in a cue counts; its payload is trimmed of
                        // control characters and spaces before parsing. Likewise only the last
                        // settings box counts.
                        text = CueParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue without a text box gets empty text instead of being dropped.
                if (text == null) {
                    text = ""
                }
                val cue: CueEntry
                if (builder != null) {
                    builder.text = text
                    cue = builder.build()
                } else {
                    val draft = CueDraft()
                    draft.text = text
                    cue = draft.toBuilder().build()
                }
                cues.add(cue)
                continue
            }
            // Other top-level boxes are skipped by their size minus the header, after checking the
            // sample holds that many bytes.
            remaining -= 8
            Checks.checkInput("Incomplete Mp4Webvtt Top Level box found.", remaining <= reader.bytesLeft())
            reader.skipBytes(remaining)
        }
        // All cues go out together in one result, with the same constant for both time values.
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
    }
}
