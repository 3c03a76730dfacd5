/*
 * Pairs a boolean flag with a Throwable callback; both properties are overridable.
 */
package o

public open class CurrentLocationRequest(public open val flag: Boolean, public open val callback: ErrorEvent<Throwable>)
