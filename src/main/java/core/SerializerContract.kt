package core

/**
 * Marks the project's own serializers, such as [BsonDocumentKeySerializer].
 */
interface SerializerContract
