package o

internal object PhotoMetadataFactory : (QueueFile.ElementInputStream, readElement) -> () -> PhotoMetadata {
    /**
     * Returns a provider. Dependencies are resolved on each call, not here.
     */
    override fun invoke(stream: QueueFile.ElementInputStream, element: readElement): () -> PhotoMetadata {
        return PhotoMetadataProvider(stream)
    }
}
