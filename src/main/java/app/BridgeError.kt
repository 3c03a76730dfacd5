package app

/** An error an [SdkBridge] request fails with. */
interface BridgeError
