package app

/** The context an [SdkBridge] request runs in. */
interface BridgeContext
