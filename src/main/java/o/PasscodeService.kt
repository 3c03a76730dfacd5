package o

/**
 * The passcode service registered by MapToolbarInitializer (bound to its service API): the session
 * over the PasscodeManager.
 */
typealias PasscodeService = PasscodeSession
