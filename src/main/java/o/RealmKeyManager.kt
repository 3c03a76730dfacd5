/*
 * Creates and recovers a 64-byte random secret that is kept in SharedPreferences only in encrypted
 * form. encrypt fills the secret from a SecureRandom, generates an AES key in the Android
 * Keystore, encrypts the secret with AES/CBC/PKCS7, and saves IV length, IV and ciphertext as one
 * Base64 string. decrypt reverses these steps with the same alias and preference key, so encrypt
 * must have run first on this device. Every call to encrypt generates a new Keystore key under the
 * same alias and overwrites the stored blob.
 */
package o

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class RealmKeyManager {

    fun encrypt(context: Context): ByteArray {
        stateCounterB = (stateCounter + 67) % 128

        val keyStore = getKeyStore()
        // This is the plain secret that encrypt returns; only its encrypted form is persisted.
        val secretKey = ByteArray(64)

        stateCounter = (stateCounterB + 53) % 128
        // The random generator class is looked up by a name decoded at runtime
        val random: SecureRandom = try {
            val out = arrayOfNulls<Any>(1)
            decodeString(ENCODED_DATA[12].toInt(), ENCODED_DATA[10].toInt(), ENCODED_DATA[12], out)
            Class.forName(out[0] as String).getDeclaredConstructor().newInstance() as SecureRandom
        } catch (e: Throwable) {
            // Reflection failures are unwrapped to their cause, so the caller sees the
            // constructor's own exception rather than the reflective wrapper.
            throw e.cause ?: e
        }
        random.nextBytes(secretKey)

        val cipher = getCipher()
        // The Keystore key is restricted to CBC with PKCS7 padding, matching getCipher's
        // transformation. No IV is passed on init, so the provider generates a random one.
        val generatorSpec = KeyGenParameterSpec.Builder(
            prefsName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .build()

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(generatorSpec)
        keyGenerator.generateKey()

        val newKey = keyStore.getKey(prefsName, null)!! as SecretKey
        cipher.init(Cipher.ENCRYPT_MODE, newKey)
        val encryptedSecretKey = cipher.doFinal(secretKey)

        // Stored layout: IV length (big-endian int), IV, encrypted key
        val initVector: ByteArray = cipher.iv
        // The extra 4 bytes hold the length prefix; for example, a 16-byte IV and a 64-byte secret
        // padded to 80 bytes give 4 + 16 + 80 = 100 bytes.
        val buffer = ByteArray(initVector.size + 4 + encryptedSecretKey.size)
        val wrap = ByteBuffer.wrap(buffer)
        wrap.order(ByteOrder.BIG_ENDIAN)
        wrap.putInt(initVector.size)
        wrap.put(initVector)
        wrap.put(encryptedSecretKey)

        // apply writes asynchronously, so the returned secret is usable before the preference
        // reaches disk.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .edit()
            .putString(
                prefsKey,
                Base64.encodeToString(buffer, Base64.NO_WRAP)
            )
            .apply()

        val i4 = stateCounterB + 45
        stateCounter = i4 % 128
        if (i4 % 2 != 0) {
            81 / 0
        }
        return secretKey
    }

    fun decrypt(context: Context): ByteArray {
        stateCounter = (stateCounterB + 89) % 128
        val keyStore = getKeyStore()
        // A missing preference gives a null string, which Base64.decode cannot handle. Flag 0 is
        // Base64.DEFAULT, which also decodes the unwrapped text written by encrypt.
        val decodedCipherData = Base64.decode(
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                ?.getString(prefsKey, null),
            0
        )
        val buffer = ByteBuffer.wrap(decodedCipherData)
        buffer.order(ByteOrder.BIG_ENDIAN)
        // Reads the big-endian length prefix and sizes the IV from it; with the 100-byte example
        // the IV is 16 bytes, and the remaining 100 - 4 - 16 = 80 bytes are ciphertext.
        val initVector = ByteArray(buffer.getInt())
        buffer.get(initVector)
        val encryptedSecretKey = ByteArray(decodedCipherData.size - 4 - initVector.size)
        buffer.get(encryptedSecretKey)

        val cipher = getCipher()
        // Decryption needs the stored IV passed explicitly, since CBC cannot recover it from the
        // ciphertext.
        cipher.init(
            Cipher.DECRYPT_MODE,
            keyStore.getKey(prefsName, null)!! as SecretKey,
            IvParameterSpec(initVector)
        )
        val secretKey = cipher.doFinal(encryptedSecretKey)

        stateCounter = (stateCounterB + 59) % 128
        val i = stateCounter % 2
        return secretKey
    }

    /**
     * load(null) initializes the Android Keystore provider, which has no file or password to read;
     * it must come before getKey.
     */
    private fun getKeyStore(): KeyStore {
        stateCounterB = (stateCounter + 25) % 128
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        stateCounter = (stateCounterB + 39) % 128
        val i = stateCounter % 2
        return keyStore
    }

    private fun getCipher(): Cipher {
        stateCounterB = (stateCounter + 33) % 128
        val instance = Cipher.getInstance("AES/CBC/PKCS7Padding")
        stateCounter = (stateCounterB + 27) % 128
        val i = stateCounter % 2
        return instance
    }

    companion object {
        private var stateCounter = 0
        private var stateCounterB = 1

        @JvmField
        val ENCODED_DATA = byteArrayOf(69,126,-111,-112,6,-24,18,48,-72,11,-1,-21,0,6,-14,-8,72,-40,-21,-1,-21,0,10,16,-18,-16,7,-14,-1)

        const val ENCODED_OFFSET = 187

        // Rebuilds a string from ENCODED_DATA and stores it in out[0]
        private fun decodeString(base: Int, index: Int, length: Byte, out: Array<Any?>) {
            val data: ByteArray? = ENCODED_DATA
            var value = base * 2 + 106
            var position = index + 4
            val count = 26 - length * 3
            val result = ByteArray(count)
            val last = count - 1
            var n: Int
            if (data == null) {
                value = position + -last - 3
                n = 0
            } else {
                n = 0
            }
            while (true) {
                position++
                result[n] = value.toByte()
                val next = n + 1
                if (n == last) {
                    // each byte becomes one char
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = data!![position]
                n = next
                value = value + -delta - 3
            }
        }
    }

    /**
     * Serves as both the SharedPreferences file name and the Keystore alias, tying the stored blob
     * to its key.
     */
    private val prefsName = "realm_key"
    private val prefsKey = "iv_and_encrypted_key"

}
