package o

/** The text dependency handed out by the provider registered under AppScope.textProviderKey(). */
interface ProvidedText
