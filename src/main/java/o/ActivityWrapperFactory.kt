/*
 * Builds an ActivityResultWrapper by wrapping one AppPreferenceStore read from the stream.
 */
package o

internal class ActivityWrapperFactory :
    Function2<ElementInputStream, ReadElement, ActivityResultWrapper> {
    /**
     * The descriptor is unused, so the result depends only on what the stream yields next.
     */
    override fun invoke(inputStream: ElementInputStream, descriptor: ReadElement): ActivityResultWrapper {
        // Reads one AppPreferenceStore, the same input ActivityAdapterFactory reads.
        return inputStream.readObject<AppPreferenceStore>(AppPreferenceStore::class, null, null)
            .let { ActivityResultWrapper(it) }
    }
}
