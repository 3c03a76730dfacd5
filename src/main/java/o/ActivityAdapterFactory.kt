/*
 * Builds an ActivityResultAdapter by wrapping one AppPreferenceStore read from the stream, and
 * ignores the descriptor.
 */
package o

internal class ActivityAdapterFactory :
    Function2<ElementInputStream, ReadElement, ActivityResultAdapter> {
    override fun invoke(inputStream: ElementInputStream, descriptor: ReadElement): ActivityResultAdapter {
        return inputStream.readObject<AppPreferenceStore>(AppPreferenceStore::class, null, null)
            .let { ActivityResultAdapter(it) }
    }
}
