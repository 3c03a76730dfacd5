package o

/** Supplies the SDK level the device runs. */
interface SdkIntProvider {
    fun value(): Int
}
