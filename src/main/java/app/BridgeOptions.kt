package app

/** The options of an [SdkBridge] UI request. */
interface BridgeOptions
