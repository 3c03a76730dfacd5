package o

/** Where the app lock's passcode is kept; clearing it switches the lock off. */
interface PasscodeStore {
    suspend fun savePasscode(newPasscode: String)

    suspend fun clear()
}
