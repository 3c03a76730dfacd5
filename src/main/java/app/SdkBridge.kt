package app

/** A bridge to an outside SDK: set up once, then asked to handle requests and UI requests. */
interface SdkBridge {
    fun initialize(
        application: ConfigInstance,
        useMockData: Boolean,
        systemPermissionBlock: (BridgeStatus) -> Unit
    )

    fun handleRequest(
        message: () -> Unit,
        onFailure: (BridgeContext, BridgeError) -> Unit
    )

    fun handleUiRequest(
        customAndroidUi: BridgeContext,
        t: BridgeOptions,
        customUiContent: (BridgeResult) -> Unit
    )
}
