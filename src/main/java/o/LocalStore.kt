package o

/** The local store binding that the store reader/writer definitions resolve from the scope. */
interface LocalStore
