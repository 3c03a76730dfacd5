package o

/**
 * The SDK core as its features see it; EventSender sends each event through one.
 */
interface InternalCore
