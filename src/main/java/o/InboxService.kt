package o

/**
 * The inbox service the inbox interactors are built on (resolved from the scope).
 */
interface InboxService
