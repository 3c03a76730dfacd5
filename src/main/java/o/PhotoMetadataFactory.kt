/*
 * Returns a PhotoMetadataProvider tied to the stream instead of building PhotoMetadata now.
 */
package o

internal object PhotoMetadataFactory : (ElementInputStream, readElement) -> () -> PhotoMetadata {
    override fun invoke(stream: ElementInputStream, element: readElement): () -> PhotoMetadata {
        return PhotoMetadataProvider(stream)
    }
}
