package o

/**
 * An inbox interactor (the list and the detail interactor are registered as one).
 */
interface InboxInteractor
