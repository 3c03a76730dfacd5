package o

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES over the secret that KeystoreCipher keeps under a key in the Android keystore. A value is
 * encrypted with a fresh IV and stored as Base64 of the IV followed by the cipher text.
 */
class ContextCryptoKey(context: Context) : CryptoHelper {
    private val key: SecretKey = SecretKeySpec(KeystoreCipher(context).load(), "AES")

    override fun encrypt(p0: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv)) }
        return Base64.encodeToString(iv + cipher.doFinal(p0.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    override fun decrypt(p0: String): String {
        val bytes = Base64.decode(p0, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
            .apply { init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, 16)) }
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }

    override fun getSecretKey(): SecretKey = key

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    }
}
