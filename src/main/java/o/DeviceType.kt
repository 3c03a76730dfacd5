package o

/**
 * The kind of device the app runs on, as DeviceInfo detects it.
 */
enum class DeviceType {
    MOBILE,
    TABLET,
    TV,
    OTHER
}
