package o

/** The types dependency handed out by the provider registered under AppScope.typesProviderKey(). */
interface ProvidedTypes
