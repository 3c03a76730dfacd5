/*
 * Registers the app with the InMobile SDK, then builds Accertify risk data from a chain of SDK
 * callbacks. Construction starts a job that reads properties from a decrypted asset, picks the
 * register URL from app settings or those properties, and calls initiate. getAccertifyRisk joins
 * that job and resolves a log URL the same way. It then calls requestListUpdate, whose callback
 * calls sendLogs, whose callback completes a deferred. The deferred holds a fresh UUID on success
 * or a fixed placeholder on any error, and that value becomes the reputation beside the provider's
 * transaction id.
 */
package o

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Process
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import com.belnevio.InMobileException
import com.belnevio.InMobileStringObjectMapCallback
import com.belnevio.MMEController
import com.belnevio.MMEUtilities
import common.AppLog
import com.jaldara.emea.base_kmm.data.vo.AccertifyReputationDTO
import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskDTO
import java.io.InputStream
import java.util.Properties
import java.util.UUID
import kotlin.math.sign
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The default scope pairs a SupervisorJob with Dispatchers.Default, so the registration job below
 * starts as soon as the instance is built, and its failure does not cancel the scope's other
 * children.
 */
class StoreViewModel(
    private val context: Context,
    private val application: Application,
    private val callback: (String) -> Unit,
    private val configRepository: ConfigRepository,
    private val transactionIdProvider: CameraPositionHolder,
    private val source: ActivityRecognitionSource,
    private val subscriber: ConnectivityStateSubscriber,
    private val transitionTypes: TransitionTypes,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : CameraStrategy {

    // Registers with the InMobile SDK once, using settings from the encrypted asset
    private val job: Job = scope.launch {
        val props = Properties()
        val assets = context.assets
        // Both the asset name and the class and method names below are produced by
        // decodeFlippedLookupString, so they depend only on the companion tables and the arguments
        // given here.
        val assetName = decodeFlippedLookupString(
            flippedLookupBytes[9], flippedLookupBytes[26].toShort(), (-flippedLookupBytes[27]).toByte()
        )
        // The stream is obtained through a method resolved by reflection from encoded names
        val stream = try {
            val assetClass = Class.forName(
                decodeFlippedLookupString(
                    flippedLookupBytes[13],
                    (flippedLookupBytes[13].toInt() or 0x1c).toByte().toShort(),
                    47
                )
            )
            assetClass.getMethod(
                decodeFlippedLookupString(
                    (-flippedLookupBytes[14]).toByte(), flippedLookupBytes[13].toShort(), flippedLookupBytes[13]
                ),
                String::class.java
            ).invoke(assets, assetName) as InputStream
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // to surface the real failure; with no cause the original is rethrown.
            throw e.cause ?: e
        }
        stream.use {
            // The first five bytes are skipped so decryption starts after them, and use closes the
            // stream even if loading fails.
            stream.skip(5L)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // View.MeasureSpec.getSize(0) is 0, so the first key argument is -811957724, the same
            // value the log-URL path passes.
            props.load(
                decryptingStream(
                    stream,
                    -811957724 - View.MeasureSpec.getSize(0),
                    -MotionEvent.axisFromString(""),
                    null,
                    7 - packedPositionForChild.sign
                )
            )
        }

        // firstOrNull suspends until the settings flow emits a non-null value or completes. A
        // relay register URL, when present, wins over the alias-keyed property.
        val relay = source.observeAppSettings().filterNotNull().firstOrNull()
        val registrationUrl: String = (relay?.inMobileRelay?.register
            ?: props.getProperty("${configRepository.alias}_register_url"))
        subscriber.apply(Pair("In Auth Register URL", RegistrationUrlLambda(registrationUrl)))

        // These keys must exist for the current alias, because a missing property fails the
        // declared non-null String type and ends the job with an exception.
        val identity: String = props.getProperty("${configRepository.alias}_accountGuid")
        val identifier: String = props.getProperty("${configRepository.alias}_appId")
        // If the server keys cannot be read, the failure is logged, recorded as an IN_AUTH
        // transition and passed to callback. The job then ends without calling initiate, and
        // getAccertifyRisk still proceeds after its join.
        val keys = try {
            val serverKeys: String = props.getProperty("serverKeys")
            MMEUtilities.readServerKeysMessage(application, serverKeys)
        } catch (e: Exception) {
            AppLog.tree.w(e.localizedMessage)
            transitionTypes.logTransition(TransitionType.IN_AUTH, e.message ?: "")
            callback(e.localizedMessage ?: "")
            return@launch
        }

        // The deferred bridges the callback into the coroutine. It is completed on both success
        // and error, so the job ends once the SDK calls back; the stored value is never read.
        val registered = CompletableDeferred<String>()
        MMEController.getInstance().initiate(
            application, identity, keys, identifier, registrationUrl,
            InMobileStringObjectMapCallback { _, error ->
                if (error != null) {
                    transitionTypes.logTransition(TransitionType.IN_AUTH, error.message ?: "")
                    callback(error.localizedMessage ?: "")
                }
                registered.complete("missing_inauth_transaction_id")
            }
        )
        registered.await()
    }

    /**
     * Waits for the SDK registration, then sends the logs and builds the risk data
     * from the resulting transaction value.
     */
    override suspend fun getAccertifyRisk(): AccertifyRiskDTO {
        // Joining a finished job returns at once, so the check only avoids suspending.
        // Registration must finish before list updates and log sends begin.
        if (!job.isCompleted) {
            job.join()
        }
        val relay = source.observeAppSettings().filterNotNull().firstOrNull()
        // The log URL follows the registration order: the relay setting first, otherwise the
        // alias-keyed log_url property. That property comes from rereading the decrypted asset
        // here.
        val logUrl: String = relay?.inMobileRelay?.log ?: run {
            val props = Properties()
            val assets = context.assets
            val assetName = decodeLookupString(lookupBytes[27].toInt(), lookupBytes[6].toInt(), lookupBytes[42].toShort())
            val stream = try {
                val assetClass = Class.forName(
                    decodeLookupString(47, lookupBytes[13].toInt(), lookupBytes[14].toShort())
                )
                assetClass.getMethod(
                    decodeLookupString(
                        lookupBytes[13].toInt(),
                        (lookupBytes[13].toInt() or 0x1c).toByte().toInt(),
                        lookupBytes[13].toShort()
                    ),
                    String::class.java
                ).invoke(assets, assetName) as InputStream
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stream.use {
                stream.skip(5L)
                // Thread priorities run from -20 to 19, so (priority + 20) shr 6 is 0 and the
                // first argument is -811957724. MeasureSpec.getMode(0) is 0, giving 1.
                // Color.green(0) is 0, so bits is 8 and the bits <= 6 flag is false.
                props.load(decryptingStream(stream, -811957724 - (Process.getThreadPriority(0) + 20 shr 6), 1 - View.MeasureSpec.getMode(0), null, 8 - Color.green(0)))
            }
            props.getProperty("${configRepository.alias}_log_url")
        }
        subscriber.apply(Pair("In Auth Log URL", LogUrlLambda(logUrl)))

        val pluginIds = arrayListOf("ROOT_SIG", "LOG_CONFIG", "MW_SIG")
        // Each call makes a new receiver UUID, and it becomes the reputation value when the logs
        // are sent.
        val receiver = UUID.randomUUID().toString()
        val deferred = CompletableDeferred<String>()
        try {
            MMEController.getInstance().requestListUpdate(
                pluginIds, logUrl,
                InMobileStringObjectMapCallback { config, error ->
                    onListUpdated(deferred, receiver, logUrl, config, error)
                }
            )
        } catch (t: Throwable) {
            // A synchronous failure completes the deferred with the placeholder, so the await
            // below does not wait for a callback.
            deferred.complete("missing_inauth_transaction_id")
        }

        // The transaction id is fetched before awaiting, while the SDK callbacks may still be
        // running.
        val transactionId = transactionIdProvider.getTransactionId()
        val result = deferred.await()
        // On success the reputation is the receiver UUID; after any SDK error it is the
        // missing_inauth_transaction_id string.
        val reputation = result.nullIfEmpty()
        return AccertifyRiskDTO(
            transactionId = transactionId,
            reputation = AccertifyReputationDTO(reputation)
        )
    }

    /**
     * Second step of the chain. On error it records the transition and completes with the
     * placeholder. Otherwise it sends logs to the same URL under the same receiver, ignoring
     * config.
     */
    private fun onListUpdated(
        deferred: CompletableDeferred<String>,
        receiver: String,
        logUrl: String,
        config: Map<String, *>?,
        error: InMobileException?
    ) {
        if (error != null) {
            transitionTypes.logTransition(TransitionType.IN_AUTH, error.message ?: "")
            deferred.complete("missing_inauth_transaction_id")
            return
        }
        MMEController.getInstance().sendLogs(
            receiver, logUrl,
            InMobileStringObjectMapCallback { response, err ->
                this@StoreViewModel.onLogsSent(deferred, receiver, response, err)
            }
        )
    }

    /**
     * Final step: it completes with receiver on success and ignores the response map.
     */
    private fun onLogsSent(
        deferred: CompletableDeferred<String>,
        receiver: String,
        config: Map<String, *>?,
        error: InMobileException?
    ) {
        if (error != null) {
            transitionTypes.logTransition(TransitionType.IN_AUTH, error.message ?: "")
            deferred.complete("missing_inauth_transaction_id")
            return
        }
        deferred.complete(receiver)
    }

    /**
     * Builds a two-int key from seedKey and isSecretKey and wraps input in a
     * BlockCipherInputStream inside a DecryptingInputStream. The bits <= 6 comparison is passed as
     * a flag, while key and isPrivateKey pass through unchanged.
     */
    private fun decryptingStream(
        input: InputStream,
        isSecretKey: Int,
        isPrivateKey: Int,
        key: ByteArray?,
        bits: Int
    ): InputStream {
        val orthogonalKey = intArrayOf(
            // high and low words of seedKey, each mixed with isSecretKey
            (seedKey ushr 32).toInt() xor isSecretKey,
            isSecretKey xor seedKey.toInt()
        )
        return DecryptingInputStream(
            BlockCipherInputStream(input, orthogonalKey, key, bits, bits <= 6, isPrivateKey)
        )
    }

    /**
     * Builds an ISO-8859-1 string of offset + 4 bytes. The first byte is 97 + 2 * length, and each
     * next byte is the previous one minus the next flippedLookupBytes entry minus 1, starting at
     * index 51 - isReverse. For offset 0 it yields 4 characters and reads 3 entries.
     */
    private fun decodeFlippedLookupString(length: Byte, offset: Short, isReverse: Byte): String {
        var lookupIdx = 0
        var out = 97 + length * 2
        val buf = ByteArray(offset + 4)
        val lastIdx = buf.lastIndex
        var cursor = 0
        while (true) {
            buf[cursor] = out.toByte()
            val nextCursor = cursor + 1
            // The break falls after the store and before the table read, so the last byte consumes
            // no entry.
            if (cursor == lastIdx) break
            val lookupChar = flippedLookupBytes[51 - isReverse + lookupIdx]
            lookupIdx += 1
            out = out - lookupChar - 1
            cursor = nextCursor
        }
        return String(buf, Charsets.ISO_8859_1)
    }

    /**
     * Mirrors the flipped decoder with addition. Length is 32 - lengthOffset, the first byte is
     * 111 - 2 * isSecretKey, and each next byte adds the next lookupBytes entry minus 1, starting
     * at 51 - isPrivateKey. For lengthOffset 30 it yields 2 bytes and reads 1 entry; lengthOffset
     * must stay below 32.
     */
    private fun decodeLookupString(isPrivateKey: Int, lengthOffset: Int, isSecretKey: Short): String {
        var out = 111 - isSecretKey * 2
        val length = 32 - lengthOffset
        var lookupIdx = 0
        val buf = ByteArray(length)
        var cursor = 0
        while (true) {
            val nextCursor = cursor + 1
            buf[cursor] = out.toByte()
            if (nextCursor == length) break
            val c = lookupBytes[51 - isPrivateKey + lookupIdx]
            lookupIdx += 1
            cursor = nextCursor
            out = out + c - 1
        }
        return String(buf, Charsets.ISO_8859_1)
    }

    companion object {
        @JvmField
        val lookupBytes = byteArrayOf(18, -25, -15, 56, 14, -9, 15, -2, -5, -4, -53, 54, 13, 0, 7, -14, 10, 7, -69, 69, -12, 15, -68, 20, 51, 1, -13, 16, -38, 21, 14, -12, 7, -1, 14, 6, -12, 21, 0, -11, -57, 67, 3, -2, 2, -10, 14, 3, -10, -3, 15, 2, -10, 10)

        private val flippedLookupBytes = byteArrayOf(124, 123, -99, 103, -14, 9, -15, 2, 5, 4, 53, -54, -13, 0, -7, 14, -10, -7, 69, -69, 12, -15, 68, -20, -51, -1, 13, -16, 38, -21, -14, 12, -7, 1, -14, -6, 12, -21, 0, 11, 57, -67, -3, 2, -2, 10, -14, -3, 10, 3, -15, -2, 10, -10)

        /**
         * seedKey supplies both 32-bit halves of the key built in decryptingStream.
         */
        private const val seedKey = -334488916738709248L
    }

}
