/*
 * Bundles an injector, its scope and optional arguments, which default to null.
 */
package o

class QueueSource(val queue: Injector, val input: InjectionScope, val element: ArgumentList? = null)
