package o

internal object PhotoResponseFactory : (QueueFile.ElementInputStream, readElement) -> () -> FetchPhotoResponse {
    /**
     * Returns a provider. Nothing is resolved here, only each time the provider is called.
     */
    override fun invoke(stream: QueueFile.ElementInputStream, element: readElement): () -> FetchPhotoResponse {
        return PhotoResponseProvider(stream)
    }
}
