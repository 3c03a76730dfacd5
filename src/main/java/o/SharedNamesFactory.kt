/*
 * Assembles an IsOpenRequest.Builder from four values read in turn from the stream: a wrapper, an
 * adapter, an AccountInfo and a GeofenceTransition.
 */
package o

internal class SharedNamesFactory :
    Function2<ElementInputStream, ReadElement, SharedElementTargetNames> {

    override fun invoke(inputStream: ElementInputStream, descriptor: ReadElement): SharedElementTargetNames {
        // Kotlin evaluates arguments left to right, so the stream is read in constructor-parameter
        // order.
        return IsOpenRequest.Builder(
            inputStream.readObject<ActivityResultWrapper>(ActivityResultWrapper::class, null, null),
            inputStream.readObject<ActivityResultAdapter>(ActivityResultAdapter::class, null, null),
            inputStream.readObject<AccountInfo>(AccountInfo::class, null, null),
            inputStream.readObject<GeofenceTransition>(GeofenceTransition::class, null, null)
        )
    }
}
