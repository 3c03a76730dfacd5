package o

/**
 * What is known about the device the app runs on.
 */
interface DeviceInfoSource {
    val deviceType: DeviceType
    val brand: String
    val model: String
    val displayName: String
    val osName: String
    val release: String
    val buildId: String
    val arch: String
    val majorVersion: String
}
