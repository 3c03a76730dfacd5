// Stand-in for the injection types of Firebase Performance Monitoring (firebase-perf and the Dagger
// runtime inside it, obfuscated into o under these names; not served by any registry): only what
// the app's factory copies use.
package o

/** A factory: asInterface hands out the value it makes. */
interface writeToLog<T> {
    fun asInterface(): Any?
}

/** A provider of T that the performance module hands out; no member of it is called. */
interface onInstallStatusUpdated<T>

/** What the module's onInstallStatusUpdated provides; no member of it is called. */
interface setResult
