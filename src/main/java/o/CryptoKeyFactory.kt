package o

import android.content.Context
import kotlin.jvm.JvmStatic

/**
 * Factory which returns an instance of a Crypto Key.
 */
object CryptoKeyFactory {
    /**
     * Creates and returns an encryption key.
     *
     * @param context any context.
     * @return returns an encryption key implementation which provides access to encryption and decryption methods.
     */
    @JvmStatic
    fun createCryptoKey(context: Context): CryptoHelper {
        return ContextCryptoKey(context)
    }
}
