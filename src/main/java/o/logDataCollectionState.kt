package o

/**
 * Built by LogStateFactory, the lazy initializer; each invoke makes a new instance.
 */
class logDataCollectionState
