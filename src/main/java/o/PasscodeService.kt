package o

/**
 * The passcode service registered by MapToolbarInitializer (bound to its service API): the session
 * over the PasscodeManager.
 */
typealias PasscodeService = PasscodeSession

/** The service API that PasscodeService is also bound to: the PasscodeStore it implements. */
typealias PasscodeServiceApi = PasscodeStore
