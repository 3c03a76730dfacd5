/*
 * Holds the app's passcode and fingerprint-lock flag in stateIndex, and on construction sets up
 * the encryption key shared by both preference stores. setupEncryption goes ahead only when the
 * stored encryption version is current and the new key passes the confirmation check. It then
 * hands that key to stateIndex and toggleStore and sets isBusy, so any later call returns early.
 */
package o

import android.content.Context
import android.text.TextUtils

/**
 * Provides access to encryption for the application.
 */
public class PasscodeManager(context: Context?, stateIndex: PrefsStore, toggleStore: PrefsStore) {
    @JvmField
    var isBusy: Boolean = false
    private var onResult: ((Boolean) -> Unit)? = null
    private var cryptoKey: CryptoHelper? = null
    private val stateIndex: PrefsStore
    private val toggleStore: PrefsStore

    init {
        this.stateIndex = stateIndex
        this.toggleStore = toggleStore
        setupEncryption(context)
    }

    /**
     * Setup encryption for the current instance.
     *
     * @param context Any Android context
     */
    fun setupEncryption(context: Context?) {
        if (isBusy) {
            return
        }
        // A store on an older spec keeps running without a key: with only ENC_CONFIRM stored the
        // version is 1, not 3, so setup stops here.
        if (isVersionCurrent().not()) {
            return
        }
        // context must be non-null at this point, or the non-null assertion throws.
        CryptoKeyFactory.createCryptoKey(context!!).takeIf(::isKeyValid)?.let { key ->
            cryptoKey = key
            stateIndex.setCryptoHelper(key)
            toggleStore.setCryptoHelper(key)
            isBusy = true
            onResult?.invoke(true)
        }
    }

    private fun isVersionCurrent(): Boolean {
        val version = encryptionVersion()
        AppLogger.w(TAG, "current version: %s", version)
        return version == PREF_ENCRYPTION_SPEC_CURRENT
    }

    private fun encryptionVersion(): Int {
        // A stored version must be numeric text, or toInt throws; with neither key present the
        // store counts as new and current.
        return if (stateIndex.containsKey(PREF_ENCRYPTION_SPEC) && stateIndex.getValue(PREF_ENCRYPTION_SPEC).isNotEmpty()) {
            stateIndex.getValue(PREF_ENCRYPTION_SPEC).toInt()
        } else if (stateIndex.containsKey("ENC_CONFIRM") && stateIndex.getValue("ENC_CONFIRM").isNotEmpty()) {
            ENC_SPEC_AES_CBC
        } else {
            PREF_ENCRYPTION_SPEC_CURRENT
        }
    }

    /**
     * @return The [CryptoHelper] that was initialised, or null.
     */
    fun getCryptoKey(): CryptoHelper? {
        return cryptoKey
    }

    /**
     * Stores the passcode under "key_passcode".
     */
    fun savePasscode(passcode: String) {
        stateIndex.putValue("key_passcode", passcode)
    }

    fun checkPasscode(input: String): Boolean {
        val storedPin = stateIndex.getValue("key_passcode")
        AppLogger.w(TAG, "checking stored passcode")
        // no passcode stored and none given counts as a match
        if (TextUtils.isEmpty(input) && TextUtils.isEmpty(storedPin)) {
            return true
        }
        // Otherwise both must be non-empty and equal, so an empty input never matches a stored
        // passcode.
        return TextUtils.isEmpty(input) == false && TextUtils.isEmpty(storedPin) == false && input == storedPin
    }

    fun isFingerprintLocked(): Boolean {
        // Only the exact text "true", as written by setFingerprintLock, counts as locked; any
        // other value reads as unlocked.
        return stateIndex.getValue("fingerprint_lock") == "true"
    }

    fun setFingerprintLock(value: Boolean) {
        stateIndex.putValue("fingerprint_lock", value.toString())
    }

    private fun isKeyValid(key: CryptoHelper?): Boolean {
        // A null key fails; without ENC_CONFIRM there is nothing to check, so any key is accepted;
        // otherwise the stored raw value must decrypt to CONFIRM_KEY.
        return key != null && stateIndex.containsKey("ENC_CONFIRM").takeIf { it }?.run {
            // try to decrypt a known value to show that the key is correct
            CONFIRM_KEY == key.decrypt(stateIndex.getRaw("ENC_CONFIRM"))
        } ?: true
    }

    public companion object {
        private const val TAG = "EncryptionHelper"
        private const val ENC_SPEC_AES_CBC = 1
        private const val PREF_ENCRYPTION_SPEC_CURRENT = 3
        private const val PREF_ENCRYPTION_SPEC = "encryption_version"
        private const val CONFIRM_KEY =
            "This is a longer sample to check that encryption and decryption works. Confirm this value!"
    }
}
