package o

/**
 * Object responsible for creating instances of [CurrentLocationRequest].
 */
internal class LocationRequestCreator {

    /**
     * @param callback callback instance used by the created [CurrentLocationRequest]
     */
    fun create(highAccuracy: Boolean, callback: ErrorEvent<Throwable>) =
        CurrentLocationRequest(highAccuracy, callback)
}
