package o

/**
 * Reader over the scope's [LocalStore]; GeofencingRequestBuilderLambda builds one per call.
 */
class StoreReader(val store: LocalStore)
