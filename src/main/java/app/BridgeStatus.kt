package app

/** The permission status an [SdkBridge] reports while it is set up. */
interface BridgeStatus
