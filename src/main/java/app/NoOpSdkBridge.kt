/*
 * SdkBridge whose methods have empty bodies and never invoke any callback passed to them.
 */
package app

/**
 * [SdkBridge] that ignores every call.
 */
class NoOpSdkBridge : SdkBridge {
    /**
     * Callers waiting on `systemPermissionBlock` will never receive a BridgeStatus from this
     * implementation.
     */
    override fun initialize(
        application: ConfigInstance,
        useMockData: Boolean,
        systemPermissionBlock: (BridgeStatus) -> Unit
    ) {
    }

    override fun handleRequest(
        message: () -> Unit,
        onFailure: (BridgeContext, BridgeError) -> Unit
    ) {
    }

    override fun handleUiRequest(
        customAndroidUi: BridgeContext,
        t: BridgeOptions,
        customUiContent:(BridgeResult) -> Unit
    ) {
    }
}
