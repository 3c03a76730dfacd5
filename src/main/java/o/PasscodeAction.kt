package o

/** What the passcode screen is opened for. */
enum class PasscodeAction {
    UNLOCK_APP,
    CHANGE_PASSCODE,
    CHANGE_PASSCODE_UNLOCK_APP,
    CONFIRM_PASSCODE_CHANGE,
    REMOVE_PASSCODE,
}

// The passcode screen's input under the names its launchers use.
typealias AppLockAction = PasscodeAction
typealias PasscodeRequest = PasscodeAction
