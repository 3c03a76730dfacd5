package common

import android.app.Activity
import android.widget.Toast
import o.PasscodeManager

/** A debug check of the keystore-backed key the passcode store is encrypted with: a value must survive a round trip. */
class KeystoreChecker(private val passcodeManager: PasscodeManager) {
    fun check(activity: Activity) {
        val key = passcodeManager.getCryptoKey()
        val works = key != null && runCatching { key.decrypt(key.encrypt(SAMPLE)) == SAMPLE }.getOrDefault(false)
        Toast.makeText(activity, if (works) R.string.keystore_check_ok else R.string.keystore_check_failed, Toast.LENGTH_LONG)
            .show()
    }

    private companion object {
        const val SAMPLE = "keystore check"
    }
}
