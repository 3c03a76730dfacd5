/*
 * Implements PasscodeStore by forwarding each call to a PasscodeManager, adding no storage or
 * checks of its own.
 */
package o

public class PasscodeSession(
    private val delegate: PasscodeManager,
) : PasscodeStore {
    override suspend fun savePasscode(newPasscode: String) {
        val i1 = checkCounter + 101
        callCounter = i1 % 128
        if (i1 % 2 == 0) {
            // The new passcode reaches the delegate unchanged; this class does no validation.
            delegate.savePasscode(newPasscode)
            (null as Array<Any>?)!!.size
        } else {
            delegate.savePasscode(newPasscode)
        }
        val i2 = callCounter + 119
        checkCounter = i2 % 128
        if (i2 % 2 == 0) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    override suspend fun clear() {
        val i = callCounter + 63
        checkCounter = i % 128
        val i1 = i % 2
        // Clearing has no separate delegate call, so it overwrites the stored value through
        // savePasscode with an empty string.
        delegate.savePasscode("")
        val i2 = checkCounter + 7
        callCounter = i2 % 128
        val i3 = i2 % 2
    }

    private companion object {
        // Counters for opaque branches; the null dereferences they guard are never reached.
        private var callCounter: Int = 1
        private var checkCounter: Int = 0
    }
}
