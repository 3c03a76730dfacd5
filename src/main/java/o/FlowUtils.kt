package o

import kotlin.Unit

/**
 * Calls the function with [Unit] as its input.
 *
 * @return result of function
 */
fun <O : Any> FlowSource<Unit, O>.runBlocking(): O = apply(Unit)

/**
 * Suspends while the function is called with [Unit] as its input.
 *
 * @return result of function
 */
suspend fun <O : Any> Fetchable<Unit, O>.awaitFetch(): O = fetch(Unit)
