/*
 * Loads a Properties table when constructed and then answers string lookups from it. The data
 * comes from an app asset that is opened through a reflectively resolved method and read through
 * two stacked decrypting streams. The asset name, class name and method name are all rebuilt at
 * runtime by decodeString from the ENCODED table. Every getter reads one fixed key.
 */
package o

import android.content.Context
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.io.InputStream
import java.util.Properties

class LocalTime(context: Context) {

    private val properties = Properties().apply {
        val assets = context.assets
        val argument = decodeString(
            ENCODED[7].toInt(),
            (-ENCODED[12]).toByte().toInt(),
            (-ENCODED[27]).toByte().toInt()
        )
        // Invokes a reflectively resolved method on the asset manager; failures are rethrown as their cause when present.
        val inputStream = try {
            val targetClass = Class.forName(decodeString(ENCODED[26].toInt(), (shift + 4).toByte().toInt(), 49))
            val methodName = decodeString((-ENCODED[46]).toByte().toInt(), ENCODED[7].toInt(), ENCODED[7].toInt())
            targetClass.getMethod(methodName, String::class.java).invoke(assets, argument) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The first five bytes of the asset are skipped before decryption, so only the bytes after
        // them reach the cipher. The use block closes the decrypting stream once load has read it.
        inputStream.skip(5)
        // The cipher parameters are derived from platform values at runtime.
        inputStream.decrypted(
            (4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toShort(),
            (KeyEvent.getMaxKeyCode() shr 16) + 588060917,
            SystemClock.elapsedRealtimeNanos().compareTo(0L) - 973428437
        ).use { load(it) }
    }

    fun getBaseUrl(): String = property("qs_prodBaseUrl")

    fun getMerchantId(): String = property("qs_prodMerchantId")

    fun getMopGatewayMerchantId(): String = property("qs_prodMOPGatewayMerchantId")

    fun getSvcGatewayMerchantId(): String = property("qs_prodSVCGatewayMerchantId")

    /**
     * getProperty returns null for an absent key, which fails the non-null String return at
     * runtime.
     */
    fun property(key: String): String = properties.getProperty(key)

    /**
     * KeystreamInputStream is layered directly over the raw asset stream and wrapped by
     * DecryptingInputStream, and the caller reads only from the outer stream.
     */
    private fun InputStream.decrypted(mode: Short, seed: Int, offset: Int): InputStream =
        DecryptingInputStream(
            KeystreamInputStream(
                this,
                offset,
                KEY_1,
                mode,
                KEY_2,
                seed
            )
        )

    companion object {
        @JvmField
        val ENCODED = byteArrayOf(
            0x29, -0x15, -0x2b, 0x4a, -0x10, 0x7, -0x11, 0x0, 0x3, 0x2, 0x33, -0x38, -0xf, -0x2, -0x9, 0xc, -0xc,
            -0x9, 0x43, -0x47, 0xa, -0x11, 0x42, -0x16, -0x35, -0x3, 0xb, -0x12, 0x24, -0x17, -0x10, 0xa, -0x9, -0x1,
            -0x10, 0x5, -0x6, 0x3, 0x5, -0xf, 0xc, -0x1b, 0x48, -0x45, -0x5, 0x0, -0x4, 0x8, -0x10, -0x5, 0x8, 0x1,
            -0x11, -0x4, 0x8, -0xc
        )

        @JvmField
        val shift: Int = 0x18

        private val KEY_1 = 783660062
        private val KEY_2 = -114936956

        // Rebuilds a string from the ENCODED table, one byte per character.
        private fun decodeString(seed: Int, lengthOffset: Int, start: Int): String {
            // The first character is 119 - 2 * seed, so seed 10 gives byte 99. Each later
            // character is the previous value minus the next ENCODED byte minus 3, read from index
            // 53 - start onward. ISO_8859_1 turns each byte into exactly one character, so the
            // result has lengthOffset + 4 characters.
            var index = 52 - start
            var value = 119 - seed * 2
            val table = ENCODED
            val length = lengthOffset + 4
            val out = ByteArray(length)
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                // The loop returns as soon as the last slot is filled, so the value computed after
                // it is never written. A computed length of zero or less fails, either on the
                // first write or on array creation.
                if (++position == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value - table[index] - 3
            }
        }
    }
}
