package app

/** The configuration an [SdkBridge] is set up with. */
interface ConfigInstance
