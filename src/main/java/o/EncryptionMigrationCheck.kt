package o

/**
 * The splash's check of the start's encryption migration: the passcode manager sets its
 * keystore-backed key on the stored preferences only when they are under the current encryption
 * spec and the key still opens them. When it could not, the stored session can't be read any
 * more, and the splash tells the user they were signed out.
 */
class EncryptionMigrationCheck(private val passcodeManager: PasscodeManager) {
    /** True when the migration failed (no key was set up). */
    fun checkStatus(param: Unit): Boolean = passcodeManager.getCryptoKey() == null
}
