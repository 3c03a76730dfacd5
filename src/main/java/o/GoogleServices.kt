package o

/** What ServiceCreator builds from a ServiceConfig and ServiceLookup resolves by key. */
interface GoogleServices
