package app

/** The content an [SdkBridge] UI request gives back. */
interface BridgeResult
