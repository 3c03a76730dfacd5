/*
 * Returns a PhotoResponseProvider over the stream, so FetchPhotoResponse is built only when that
 * provider is called.
 */
package o

internal object PhotoResponseFactory : (ElementInputStream, readElement) -> () -> FetchPhotoResponse {
    override fun invoke(stream: ElementInputStream, element: readElement): () -> FetchPhotoResponse {
        return PhotoResponseProvider(stream)
    }
}
